/*
 * Starts RecommenderServer.main on a free port in a background thread, connects one shared
 * binary-protocol client and runs every test through real Thrift calls. The server's state lives
 * for the whole class, so each test keeps to its own orgIds and can run in any order. Scores reach
 * the server through temporary files passed as file: URLs.
 */
package com.telverix.recommender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.telverix.recommender.thrift.PlanUsageStat;
import com.telverix.recommender.thrift.ProductHierarchyInvtentoryAttributeMapping;
import com.telverix.recommender.thrift.RecommendationModel;
import com.telverix.recommender.thrift.RecommendationRule;
import com.telverix.recommender.thrift.RecommenderService;
import com.telverix.recommender.thrift.RuleRecommendationPlan;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransportException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Calls the real server through the generated client; each test keeps to an orgId of its own. */
public class RecommenderServerTest {
    /**
     * One connection shared by all tests, closed after the last one.
     */
    private static TSocket socket;
    private static RecommenderService.Client client;

    @BeforeClass
    public static void startServer() throws Exception {
        int port;
        // Binding port 0 lets the operating system pick a free port, which is released at once so
        // the server can bind it.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // main blocks in serve(), so the server runs on its own thread; making it a daemon lets
        // the JVM exit with the server still running.
        Thread server = new Thread(() -> {
            try {
                RecommenderServer.main(new String[] {String.valueOf(port)});
            } catch (TTransportException e) {
                // A Runnable cannot throw the checked exception, so it is wrapped; this ends only
                // the server thread.
                throw new IllegalStateException(e);
            }
        });
        server.setDaemon(true);
        server.start();
        // Retries every 100 ms until the server accepts, giving up after 51 attempts, about five
        // seconds, by rethrowing the last connection error.
        for (int tries = 0; socket == null; tries++) {
            try {
                TSocket attempt = new TSocket("localhost", port);
                attempt.open();
                socket = attempt;
            } catch (TTransportException e) {
                if (tries == 50) {
                    throw e;
                }
                Thread.sleep(100);
            }
        }
        client = new RecommenderService.Client(new TBinaryProtocol(socket));
    }

    @AfterClass
    public static void close() {
        socket.close();
    }

    /** Writes the lines to a new file and returns its file: URL. */
    private static String scoresFile(String lines) throws Exception {
        File file = File.createTempFile("scores", ".csv");
        file.deleteOnExit();
        Files.writeString(file.toPath(), lines);
        // A file: URL, which importModelScores opens through java.net.URL.
        return file.toURI().toString();
    }

    @Test
    public void mappingsAreSavedAndListed() throws Exception {
        // A null id makes the server generate one.
        String id = client.saveProductHierarchyInvtentoryAttributeMapping(1,
                new ProductHierarchyInvtentoryAttributeMapping(null, "category", "colour"), "s");
        assertFalse(id.isEmpty());
        // Saving again under the same id replaces the first mapping, so only one is listed.
        client.saveProductHierarchyInvtentoryAttributeMapping(1, new ProductHierarchyInvtentoryAttributeMapping(id, "brand", "size"), "s");
        assertEquals(List.of(new ProductHierarchyInvtentoryAttributeMapping(id, "brand", "size")),
                client.getProductHierarchyInvtentoryAttributeMappings(1, "s"));
        // Org 101 was never written to, so its list is empty.
        assertEquals(List.of(), client.getProductHierarchyInvtentoryAttributeMappings(101, "s"));
    }

    @Test
    public void modelsAreSavedListedFetchedAndDeleted() throws Exception {
        // An empty id gets a generated one just as null does.
        String id = client.saveModel(2, new RecommendationModel("", "popular"), "s");
        assertFalse(id.isEmpty());
        assertEquals(List.of(new RecommendationModel(id, "popular")), client.getModels(2, "s"));
        assertEquals("popular", client.getModel(2, id, "s").getName());
        client.deleteModel(2, id, "s");
        assertEquals(List.of(), client.getModels(2, "s"));
        // A deleted model reads as null, which arrives as a MISSING_RESULT error.
        assertEquals(TApplicationException.MISSING_RESULT,
                assertThrows(TApplicationException.class, () -> client.getModel(2, id, "s")).getType());
    }

    @Test
    public void recommendTakesTheModelOfTheFirstMatchingRule() throws Exception {
        // u1's items rank b (0.9), c (0.5), a (0.2); u2 has only a.
        String url = scoresFile("u1,a,0.2\nu1,b,0.9\nu1,c,0.5\nu2,a,1\n");
        client.importModelScores(3, "vip", url, "s");
        client.importModelScores(3, "all", scoresFile("u1,z,1\n"), "s");
        // Plan p tries the vip rule first and falls back to the unconditioned all rule; plan only
        // has no fallback.
        client.saveRuleRecommendationPlan(3, new RuleRecommendationPlan("p", "plan", List.of(
                new RecommendationRule(Map.of("segment", "vip"), "vip"), new RecommendationRule(null, "all"))), "s");
        client.saveRuleRecommendationPlan(3, new RuleRecommendationPlan("only", "plan", List.of(
                new RecommendationRule(Map.of("segment", "vip"), "vip"))), "s");

        // The extra x=y parameter does not stop the vip rule matching, and recCount 2 trims [b, c,
        // a] to [b, c].
        assertEquals(List.of("b", "c"), client.recommend(3, "p", "u1", 2, Map.of("segment", "vip", "x", "y"), "s"));
        // Null parameters fail the vip rule, so the unconditioned rule gives model all's [z].
        assertEquals(List.of("z"), client.recommend(3, "p", "u1", 5, null, "s"));
        // No rule matches, so the list is empty.
        assertEquals(List.of(), client.recommend(3, "only", "u1", 5, Map.of("segment", "new"), "s"));
        // The all rule matches but holds no ranking for this user.
        assertEquals(List.of(), client.recommend(3, "p", "nobody", 5, null, "s"));

        // A missing file fails the import; the next assertion shows the vip ranking survived.
        assertEquals(TApplicationException.INTERNAL_ERROR, assertThrows(TApplicationException.class,
                () -> client.importModelScores(3, "vip", url + ".missing", "s")).getType());
        assertEquals(List.of("b", "c", "a"), client.recommend(3, "p", "u1", 5, Map.of("segment", "vip"), "s"));
    }

    @Test
    public void plansAreSavedListedAndDeleted() throws Exception {
        // Empty conditions match any parameters, null included.
        RuleRecommendationPlan plan = new RuleRecommendationPlan(null, "plan", List.of(new RecommendationRule(Map.of(), "m")));
        String id = client.saveRuleRecommendationPlan(4, plan, "s");
        // The local struct, given the returned id, must equal what the server lists.
        assertEquals(List.of(plan.setPlanId(id)), client.getRuleRecommendationPlans(4, "s"));
        client.deleteRuleRecommendationPlan(4, id, "s");
        assertEquals(List.of(), client.getRuleRecommendationPlans(4, "s"));
    }

    @Test
    public void recommendMultiAnswersEachUserAndUsageCountsEveryRequest() throws Exception {
        // u1 ranks b (2) above a (1); u2 has only c.
        client.importModelScores(5, "m", scoresFile("u1,a,1\nu1,b,2\nu2,c,1\n"), "s");
        client.saveRuleRecommendationPlan(5, new RuleRecommendationPlan("p", "plan", List.of(
                new RecommendationRule(Map.of("on", "yes"), "m"))), "s");

        // u2 has no parameters, so the conditioned rule fails and its list is empty; recCount 3
        // exceeds u1's two items, so both come back.
        assertEquals(Map.of("u1", List.of("b", "a"), "u2", List.of()),
                client.recommendMulti(5, "p", List.of("u1", "u2"), 3, Map.of("u1", Map.of("on", "yes")), "s"));
        client.recommend(5, "p", "u2", 3, Map.of("on", "yes"), "s");
        // Three requests in all, two from recommendMulti and one here, returning 2 + 0 + 1 = 3
        // items.
        assertEquals(new PlanUsageStat("p", 3, 3), client.getPlanUsageStat(5, "p", "s"));
        // A plan never requested reads as zero counts.
        assertEquals(new PlanUsageStat("never", 0, 0), client.getPlanUsageStat(5, "never", "s"));
    }
}
