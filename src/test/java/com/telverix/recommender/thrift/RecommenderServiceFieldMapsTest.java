/*
 * Checks by reflection that RecommenderServiceFieldMaps holds, for every generated _args and
 * _result struct of RecommenderService, an int array whose entry at each _Fields constant's
 * ordinal is the expected case number. Args fields map to their Thrift field id, a result's
 * success field to 1 and every other result field to 0. The struct count then fails the test when
 * methods are added or removed.
 */
package com.telverix.recommender.thrift;

import static org.junit.Assert.assertEquals;

import org.apache.thrift.TFieldIdEnum;
import org.junit.Test;

/** Keeps the IDL in step with the case numbers that RecommenderServiceFieldMaps gives. */
public class RecommenderServiceFieldMapsTest {
    @Test
    public void caseNumbersMatchTheGeneratedFields() throws Exception {
        int structs = 0;
        for (Class<?> struct : RecommenderService.class.getDeclaredClasses()) {
            String name = struct.getSimpleName();
            boolean args = name.endsWith("_args");
            if (!args && !name.endsWith("_result")) {
                continue;
            }
            structs++;
            // Turns the struct name into the array's constant name, e.g. saveModel_args becomes
            // SAVE_MODEL_ARGS_FIELDS.
            String mapName = name.replaceAll("([a-z])([A-Z])", "$1_$2").toUpperCase() + "_FIELDS";
            int[] map = (int[]) RecommenderServiceFieldMaps.class.getDeclaredField(mapName).get(null);
            for (Object constant : Class.forName(struct.getName() + "$_Fields").getEnumConstants()) {
                TFieldIdEnum field = (TFieldIdEnum) constant;
                // Only SUCCESS maps in a result, so the void results, having none, map nothing.
                int expected = args ? field.getThriftFieldId() : field.getFieldName().equals("success") ? 1 : 0;
                assertEquals(name + "." + field.getFieldName(), expected, map[((Enum<?>) constant).ordinal()]);
            }
        }
        // Thirteen service methods, each with an args and a result struct.
        assertEquals(26, structs);
    }
}
