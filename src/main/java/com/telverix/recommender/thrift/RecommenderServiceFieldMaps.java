/*
 * Builds fixed lookup tables, once at class initialization, that turn each RecommenderService
 * call's argument or result _Fields constant into a small case number. Each table is an int array
 * sized by its enum's values().length and indexed by a constant's ordinal(), so a caller reads
 * TABLE[field.ordinal()] and branches on the stored number rather than on the ordinal. Entries
 * that are never assigned keep Java's default 0, which no store here uses, so 0 marks a constant
 * without a case. Each store sits in its own try, so a constant missing at runtime leaves only its
 * own slot at 0 while the others still fill.
 */
package com.telverix.recommender.thrift;

/**
 * Maps the ordinal of each RecommenderService argument and result _Fields enum
 * constant to its switch case number. A constant missing at runtime is skipped.
 */
class RecommenderServiceFieldMaps {
    /**
     * Every table is final and gets its array exactly once, either at its declaration or in the
     * static block below, so no table is ever null after class initialization.
     */
    static final int[] RECOMMEND_ARGS_FIELDS;
    static final int[] RECOMMEND_RESULT_FIELDS;
    static final int[] RECOMMEND_MULTI_ARGS_FIELDS;
    static final int[] RECOMMEND_MULTI_RESULT_FIELDS;
    static final int[] SAVE_PRODUCT_HIERARCHY_INVTENTORY_ATTRIBUTE_MAPPING_ARGS_FIELDS;
    static final int[] SAVE_PRODUCT_HIERARCHY_INVTENTORY_ATTRIBUTE_MAPPING_RESULT_FIELDS;
    static final int[] GET_PRODUCT_HIERARCHY_INVTENTORY_ATTRIBUTE_MAPPINGS_ARGS_FIELDS;
    static final int[] GET_PRODUCT_HIERARCHY_INVTENTORY_ATTRIBUTE_MAPPINGS_RESULT_FIELDS;
    static final int[] SAVE_MODEL_ARGS_FIELDS;
    static final int[] SAVE_MODEL_RESULT_FIELDS;
    static final int[] GET_MODELS_ARGS_FIELDS;
    static final int[] GET_MODELS_RESULT_FIELDS;
    static final int[] GET_MODEL_ARGS_FIELDS;
    static final int[] GET_MODEL_RESULT_FIELDS;
    static final int[] DELETE_MODEL_ARGS_FIELDS;
    static final int[] DELETE_MODEL_RESULT_FIELDS;
    static final int[] SAVE_RULE_RECOMMENDATION_PLAN_ARGS_FIELDS;
    static final int[] SAVE_RULE_RECOMMENDATION_PLAN_RESULT_FIELDS;
    static final int[] GET_RULE_RECOMMENDATION_PLANS_ARGS_FIELDS;
    static final int[] GET_RULE_RECOMMENDATION_PLANS_RESULT_FIELDS;
    static final int[] DELETE_RULE_RECOMMENDATION_PLAN_ARGS_FIELDS;
    static final int[] DELETE_RULE_RECOMMENDATION_PLAN_RESULT_FIELDS;
    static final int[] GET_PLAN_USAGE_STAT_ARGS_FIELDS;
    static final int[] GET_PLAN_USAGE_STAT_RESULT_FIELDS;
    static final int[] IMPORT_MODEL_SCORES_ARGS_FIELDS;
    /**
     * This table is created at its declaration, which runs before the static block because static
     * initializers run in textual order. No later store writes to it, so every lookup in it
     * returns 0.
     */
    static final int[] IMPORT_MODEL_SCORES_RESULT_FIELDS = new int[RecommenderService.importModelScores_result._Fields.values().length];

    static {
        // The array length comes from the same enum whose ordinals index it, and an ordinal is
        // always below values().length. No store can go out of bounds, and two distinct constants
        // can never write the same slot.
        IMPORT_MODEL_SCORES_ARGS_FIELDS = new int[RecommenderService.importModelScores_args._Fields.values().length];
        try {
            // The case numbers 1 to 4 follow the order in which this call's arguments are listed,
            // not their ordinals. If ORG_ID happened to have ordinal 2, then slot 2 would hold 1,
            // and reordering the enum would not change what a lookup returns.
            IMPORT_MODEL_SCORES_ARGS_FIELDS[RecommenderService.importModelScores_args._Fields.ORG_ID.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        try {
            IMPORT_MODEL_SCORES_ARGS_FIELDS[RecommenderService.importModelScores_args._Fields.MODEL_ID.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {}
        try {
            IMPORT_MODEL_SCORES_ARGS_FIELDS[RecommenderService.importModelScores_args._Fields.FILE_URL.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {}
        try {
            IMPORT_MODEL_SCORES_ARGS_FIELDS[RecommenderService.importModelScores_args._Fields.SESSION_ID.ordinal()] = 4;
        } catch (NoSuchFieldError ex) {}
        // Each result table below maps only SUCCESS, to 1. Any other constant its enum may hold
        // reads as 0.
        GET_PLAN_USAGE_STAT_RESULT_FIELDS = new int[RecommenderService.getPlanUsageStat_result._Fields.values().length];
        try {
            GET_PLAN_USAGE_STAT_RESULT_FIELDS[RecommenderService.getPlanUsageStat_result._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // The getPlanUsageStat arguments are numbered ORG_ID 1, PLAN_ID 2 and SESSION_ID 3. A
        // caller switching on these values must use the same numbering.
        GET_PLAN_USAGE_STAT_ARGS_FIELDS = new int[RecommenderService.getPlanUsageStat_args._Fields.values().length];
        try {
            GET_PLAN_USAGE_STAT_ARGS_FIELDS[RecommenderService.getPlanUsageStat_args._Fields.ORG_ID.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        try {
            GET_PLAN_USAGE_STAT_ARGS_FIELDS[RecommenderService.getPlanUsageStat_args._Fields.PLAN_ID.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {}
        try {
            GET_PLAN_USAGE_STAT_ARGS_FIELDS[RecommenderService.getPlanUsageStat_args._Fields.SESSION_ID.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {}
        // This result table is allocated but never filled, so its length matches the enum and
        // every lookup in it yields 0.
        DELETE_RULE_RECOMMENDATION_PLAN_RESULT_FIELDS = new int[RecommenderService.deleteRuleRecommendationPlan_result._Fields.values().length];
        // The arguments table is allocated right after its result table, but each table is
        // independent, so the order of these blocks does not affect any stored value.
        DELETE_RULE_RECOMMENDATION_PLAN_ARGS_FIELDS = new int[RecommenderService.deleteRuleRecommendationPlan_args._Fields.values().length];
        try {
            DELETE_RULE_RECOMMENDATION_PLAN_ARGS_FIELDS[RecommenderService.deleteRuleRecommendationPlan_args._Fields.ORG_ID.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        try {
            DELETE_RULE_RECOMMENDATION_PLAN_ARGS_FIELDS[RecommenderService.deleteRuleRecommendationPlan_args._Fields.PLAN_ID.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {}
        try {
            DELETE_RULE_RECOMMENDATION_PLAN_ARGS_FIELDS[RecommenderService.deleteRuleRecommendationPlan_args._Fields.SESSION_ID.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {}
        GET_RULE_RECOMMENDATION_PLANS_RESULT_FIELDS = new int[RecommenderService.getRuleRecommendationPlans_result._Fields.values().length];
        try {
            GET_RULE_RECOMMENDATION_PLANS_RESULT_FIELDS[RecommenderService.getRuleRecommendationPlans_result._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // Numbers count within each call's own list, so the same constant name gets different
        // values in different tables. Here SESSION_ID is 2, while in the delete and save tables it
        // is 3, so a caller must read the table for the exact call.
        GET_RULE_RECOMMENDATION_PLANS_ARGS_FIELDS = new int[RecommenderService.getRuleRecommendationPlans_args._Fields.values().length];
        try {
            GET_RULE_RECOMMENDATION_PLANS_ARGS_FIELDS[RecommenderService.getRuleRecommendationPlans_args._Fields.ORG_ID.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        try {
            GET_RULE_RECOMMENDATION_PLANS_ARGS_FIELDS[RecommenderService.getRuleRecommendationPlans_args._Fields.SESSION_ID.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {}
        SAVE_RULE_RECOMMENDATION_PLAN_RESULT_FIELDS = new int[RecommenderService.saveRuleRecommendationPlan_result._Fields.values().length];
        try {
            SAVE_RULE_RECOMMENDATION_PLAN_RESULT_FIELDS[RecommenderService.saveRuleRecommendationPlan_result._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        SAVE_RULE_RECOMMENDATION_PLAN_ARGS_FIELDS = new int[RecommenderService.saveRuleRecommendationPlan_args._Fields.values().length];
        try {
            SAVE_RULE_RECOMMENDATION_PLAN_ARGS_FIELDS[RecommenderService.saveRuleRecommendationPlan_args._Fields.ORG_ID.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        try {
            SAVE_RULE_RECOMMENDATION_PLAN_ARGS_FIELDS[RecommenderService.saveRuleRecommendationPlan_args._Fields.RULE_RECOMMENDATION_PLAN.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {}
        try {
            SAVE_RULE_RECOMMENDATION_PLAN_ARGS_FIELDS[RecommenderService.saveRuleRecommendationPlan_args._Fields.SESSION_ID.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {}
        // As with the plan deletion above, this deleteModel result table is only allocated, and
        // every entry stays 0.
        DELETE_MODEL_RESULT_FIELDS = new int[RecommenderService.deleteModel_result._Fields.values().length];
        DELETE_MODEL_ARGS_FIELDS = new int[RecommenderService.deleteModel_args._Fields.values().length];
        try {
            DELETE_MODEL_ARGS_FIELDS[RecommenderService.deleteModel_args._Fields.ORG_ID.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        try {
            DELETE_MODEL_ARGS_FIELDS[RecommenderService.deleteModel_args._Fields.MODEL_ID.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {}
        try {
            DELETE_MODEL_ARGS_FIELDS[RecommenderService.deleteModel_args._Fields.SESSION_ID.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {}
        GET_MODEL_RESULT_FIELDS = new int[RecommenderService.getModel_result._Fields.values().length];
        try {
            GET_MODEL_RESULT_FIELDS[RecommenderService.getModel_result._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // The getModel arguments use the same 1 to 3 numbering as deleteModel: ORG_ID, MODEL_ID,
        // then SESSION_ID.
        GET_MODEL_ARGS_FIELDS = new int[RecommenderService.getModel_args._Fields.values().length];
        try {
            GET_MODEL_ARGS_FIELDS[RecommenderService.getModel_args._Fields.ORG_ID.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        try {
            GET_MODEL_ARGS_FIELDS[RecommenderService.getModel_args._Fields.MODEL_ID.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {}
        try {
            GET_MODEL_ARGS_FIELDS[RecommenderService.getModel_args._Fields.SESSION_ID.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {}
        GET_MODELS_RESULT_FIELDS = new int[RecommenderService.getModels_result._Fields.values().length];
        try {
            GET_MODELS_RESULT_FIELDS[RecommenderService.getModels_result._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // getModels has no MODEL_ID, so SESSION_ID moves up to 2, the same as in
        // getRuleRecommendationPlans.
        GET_MODELS_ARGS_FIELDS = new int[RecommenderService.getModels_args._Fields.values().length];
        try {
            GET_MODELS_ARGS_FIELDS[RecommenderService.getModels_args._Fields.ORG_ID.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        try {
            GET_MODELS_ARGS_FIELDS[RecommenderService.getModels_args._Fields.SESSION_ID.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {}
        SAVE_MODEL_RESULT_FIELDS = new int[RecommenderService.saveModel_result._Fields.values().length];
        try {
            SAVE_MODEL_RESULT_FIELDS[RecommenderService.saveModel_result._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // For saveModel, the payload RECOMMENDATION_MODEL takes number 2, between ORG_ID and
        // SESSION_ID, the same position the saved object holds in the other save calls.
        SAVE_MODEL_ARGS_FIELDS = new int[RecommenderService.saveModel_args._Fields.values().length];
        try {
            SAVE_MODEL_ARGS_FIELDS[RecommenderService.saveModel_args._Fields.ORG_ID.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        try {
            SAVE_MODEL_ARGS_FIELDS[RecommenderService.saveModel_args._Fields.RECOMMENDATION_MODEL.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {}
        try {
            SAVE_MODEL_ARGS_FIELDS[RecommenderService.saveModel_args._Fields.SESSION_ID.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {}
        // The enum and table names keep the INVTENTORY spelling. Any code that looks these tables
        // up must use that exact spelling, or it will not compile against them.
        GET_PRODUCT_HIERARCHY_INVTENTORY_ATTRIBUTE_MAPPINGS_RESULT_FIELDS = new int[RecommenderService.getProductHierarchyInvtentoryAttributeMappings_result._Fields.values().length];
        try {
            GET_PRODUCT_HIERARCHY_INVTENTORY_ATTRIBUTE_MAPPINGS_RESULT_FIELDS[RecommenderService.getProductHierarchyInvtentoryAttributeMappings_result._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        GET_PRODUCT_HIERARCHY_INVTENTORY_ATTRIBUTE_MAPPINGS_ARGS_FIELDS = new int[RecommenderService.getProductHierarchyInvtentoryAttributeMappings_args._Fields.values().length];
        try {
            GET_PRODUCT_HIERARCHY_INVTENTORY_ATTRIBUTE_MAPPINGS_ARGS_FIELDS[RecommenderService.getProductHierarchyInvtentoryAttributeMappings_args._Fields.ORG_ID.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        try {
            GET_PRODUCT_HIERARCHY_INVTENTORY_ATTRIBUTE_MAPPINGS_ARGS_FIELDS[RecommenderService.getProductHierarchyInvtentoryAttributeMappings_args._Fields.SESSION_ID.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {}
        SAVE_PRODUCT_HIERARCHY_INVTENTORY_ATTRIBUTE_MAPPING_RESULT_FIELDS = new int[RecommenderService.saveProductHierarchyInvtentoryAttributeMapping_result._Fields.values().length];
        try {
            SAVE_PRODUCT_HIERARCHY_INVTENTORY_ATTRIBUTE_MAPPING_RESULT_FIELDS[RecommenderService.saveProductHierarchyInvtentoryAttributeMapping_result._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // The save-mapping arguments follow the save pattern: ORG_ID 1,
        // PRODUCT_HIERARCHY_INVTENTORY_ATTRIBUTE_MAPPING 2 and SESSION_ID 3.
        SAVE_PRODUCT_HIERARCHY_INVTENTORY_ATTRIBUTE_MAPPING_ARGS_FIELDS = new int[RecommenderService.saveProductHierarchyInvtentoryAttributeMapping_args._Fields.values().length];
        try {
            SAVE_PRODUCT_HIERARCHY_INVTENTORY_ATTRIBUTE_MAPPING_ARGS_FIELDS[RecommenderService.saveProductHierarchyInvtentoryAttributeMapping_args._Fields.ORG_ID.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        try {
            SAVE_PRODUCT_HIERARCHY_INVTENTORY_ATTRIBUTE_MAPPING_ARGS_FIELDS[RecommenderService.saveProductHierarchyInvtentoryAttributeMapping_args._Fields.PRODUCT_HIERARCHY_INVTENTORY_ATTRIBUTE_MAPPING.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {}
        try {
            SAVE_PRODUCT_HIERARCHY_INVTENTORY_ATTRIBUTE_MAPPING_ARGS_FIELDS[RecommenderService.saveProductHierarchyInvtentoryAttributeMapping_args._Fields.SESSION_ID.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {}
        RECOMMEND_MULTI_RESULT_FIELDS = new int[RecommenderService.recommendMulti_result._Fields.values().length];
        try {
            RECOMMEND_MULTI_RESULT_FIELDS[RecommenderService.recommendMulti_result._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // recommendMulti numbers six arguments, so valid cases run from 1 to 6. A constant absent
        // at runtime reads as 0 rather than shifting the others.
        RECOMMEND_MULTI_ARGS_FIELDS = new int[RecommenderService.recommendMulti_args._Fields.values().length];
        try {
            RECOMMEND_MULTI_ARGS_FIELDS[RecommenderService.recommendMulti_args._Fields.ORG_ID.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        try {
            RECOMMEND_MULTI_ARGS_FIELDS[RecommenderService.recommendMulti_args._Fields.PLAN_ID.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {}
        try {
            // This table uses USER_IDS, while the single recommend table below uses USER_ID. Both
            // hold 3, but they are constants of different enums and are not interchangeable.
            RECOMMEND_MULTI_ARGS_FIELDS[RecommenderService.recommendMulti_args._Fields.USER_IDS.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {}
        try {
            RECOMMEND_MULTI_ARGS_FIELDS[RecommenderService.recommendMulti_args._Fields.REC_COUNT.ordinal()] = 4;
        } catch (NoSuchFieldError ex) {}
        try {
            // MULTI_PARAMETERS fills the same slot number, 5, that PARAMETERS takes in the
            // recommend table.
            RECOMMEND_MULTI_ARGS_FIELDS[RecommenderService.recommendMulti_args._Fields.MULTI_PARAMETERS.ordinal()] = 5;
        } catch (NoSuchFieldError ex) {}
        try {
            RECOMMEND_MULTI_ARGS_FIELDS[RecommenderService.recommendMulti_args._Fields.SESSION_ID.ordinal()] = 6;
        } catch (NoSuchFieldError ex) {}
        // The recommend tables are filled last. Because each table is written only by its own
        // stores, this ordering changes no stored value.
        RECOMMEND_RESULT_FIELDS = new int[RecommenderService.recommend_result._Fields.values().length];
        try {
            RECOMMEND_RESULT_FIELDS[RecommenderService.recommend_result._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // The recommend arguments mirror recommendMulti's numbering one to one: ORG_ID 1, PLAN_ID
        // 2, USER_ID 3, REC_COUNT 4, PARAMETERS 5 and SESSION_ID 6.
        RECOMMEND_ARGS_FIELDS = new int[RecommenderService.recommend_args._Fields.values().length];
        try {
            RECOMMEND_ARGS_FIELDS[RecommenderService.recommend_args._Fields.ORG_ID.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        try {
            RECOMMEND_ARGS_FIELDS[RecommenderService.recommend_args._Fields.PLAN_ID.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {}
        try {
            RECOMMEND_ARGS_FIELDS[RecommenderService.recommend_args._Fields.USER_ID.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {}
        try {
            RECOMMEND_ARGS_FIELDS[RecommenderService.recommend_args._Fields.REC_COUNT.ordinal()] = 4;
        } catch (NoSuchFieldError ex) {}
        try {
            RECOMMEND_ARGS_FIELDS[RecommenderService.recommend_args._Fields.PARAMETERS.ordinal()] = 5;
        } catch (NoSuchFieldError ex) {}
        try {
            // SESSION_ID is the last argument in every call here, so it always takes the highest
            // number in its table. It is 6 here, 4 for importModelScores, and 2 or 3 elsewhere.
            RECOMMEND_ARGS_FIELDS[RecommenderService.recommend_args._Fields.SESSION_ID.ordinal()] = 6;
        } catch (NoSuchFieldError ex) {}
    }
}
