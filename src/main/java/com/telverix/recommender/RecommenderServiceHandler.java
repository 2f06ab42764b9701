/*
 * Implements every RecommenderService call against in-memory maps kept per orgId, creating an
 * organisation's record the first time any call names it, reads included. Save calls give the
 * struct a random UUID when its id is null or empty, store it under that id and return the id.
 * importModelScores reads a CSV from a URL, ranks each user's items by descending score and stores
 * that ranking under the modelId. recommend walks a plan's rules in order, takes the ranking from
 * the first rule whose conditions all appear in the caller's parameters, cuts it to recCount and
 * adds to the plan's usage counters.
 */
package com.telverix.recommender;

import com.telverix.recommender.thrift.PlanUsageStat;
import com.telverix.recommender.thrift.ProductHierarchyInvtentoryAttributeMapping;
import com.telverix.recommender.thrift.RecommendationModel;
import com.telverix.recommender.thrift.RecommendationRule;
import com.telverix.recommender.thrift.RecommenderService;
import com.telverix.recommender.thrift.RuleRecommendationPlan;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import org.apache.thrift.TException;

/**
 * Keeps every organisation's data in memory, apart for each orgId; nothing outlives a restart.
 * The sessionId of each call is not checked: there is no sign-in service.
 */
public class RecommenderServiceHandler implements RecommenderService.Iface {
    /** What one organisation has stored. */
    private static class Org {
        /**
         * Keyed by the id the save call returns, so saving again under an existing id replaces the
         * entry.
         */
        final Map<String, ProductHierarchyInvtentoryAttributeMapping> mappings = new ConcurrentHashMap<>();
        final Map<String, RecommendationModel> models = new ConcurrentHashMap<>();
        /** modelId to userId to the user's item ids, highest score first. */
        final Map<String, Map<String, List<String>>> scores = new ConcurrentHashMap<>();
        /**
         * Keyed by planId; deleting a plan leaves its usage entry in place.
         */
        final Map<String, RuleRecommendationPlan> plans = new ConcurrentHashMap<>();
        /** Replaced, never changed, so a stat handed out stays as it was. */
        final Map<String, PlanUsageStat> usage = new ConcurrentHashMap<>();
    }

    /**
     * Shared by all server threads; computeIfAbsent on a ConcurrentHashMap creates each Org once
     * even when first calls for an orgId arrive together.
     */
    private final Map<Integer, Org> orgs = new ConcurrentHashMap<>();

    private Org org(int orgId) {
        return orgs.computeIfAbsent(orgId, id -> new Org());
    }

    /**
     * Null and empty ids both get a fresh UUID; any other id is kept as given, so saving with it
     * overwrites.
     */
    private static String idOrNew(String id) {
        return id == null || id.isEmpty() ? UUID.randomUUID().toString() : id;
    }

    @Override
    public List<String> recommend(int orgId, String planId, String userId, int recCount, Map<String, String> parameters, String sessionId) {
        Org org = org(orgId);
        // With null parameters only rules whose conditions are null or empty can match, since
        // containsAll of an empty set is true.
        Map<String, String> given = parameters == null ? Map.of() : parameters;
        List<String> items = List.of();
        RuleRecommendationPlan plan = org.plans.get(planId);
        // An unknown planId or a plan without rules gives no rule at all, so the result is empty
        // but usage is still counted.
        for (RecommendationRule rule : plan == null || plan.getRules() == null ? List.<RecommendationRule>of() : plan.getRules()) {
            // A rule matches when every condition key maps to the same value in the parameters,
            // and extra parameters do not matter: conditions {segment=vip} match {segment=vip,
            // x=y} but not {segment=new}.
            if (rule.getConditions() == null || given.entrySet().containsAll(rule.getConditions().entrySet())) {
                // Only the first matching rule is used: if its model has no ranking for this user
                // the result is empty and later rules are not tried.
                items = org.scores.getOrDefault(rule.getModelId(), Map.of()).getOrDefault(userId, List.of());
                break;
            }
        }
        // A negative recCount becomes 0 and one above the ranking's length takes it all; e.g.
        // ranking [b, c, a] with recCount 2 gives [b, c]. Copying into an ArrayList detaches the
        // result from the stored ranking.
        items = new ArrayList<>(items.subList(0, Math.min(Math.max(recCount, 0), items.size())));
        // Each call adds one request and the number of items returned, and merge builds a new stat
        // rather than changing the old one; e.g. (p, 1, 2) merged with (p, 1, 0) gives (p, 2, 2).
        org.usage.merge(planId, new PlanUsageStat(planId, 1, items.size()), (was, add) -> new PlanUsageStat(planId,
                was.getRequestCount() + add.getRequestCount(), was.getRecommendedItemCount() + add.getRecommendedItemCount()));
        return items;
    }

    @Override
    public Map<String, List<String>> recommendMulti(int orgId, String planId, List<String> userIds, int recCount, Map<String, Map<String, String>> multiParameters, String sessionId) {
        Map<String, List<String>> result = new LinkedHashMap<>();
        // Each user gets a separate recommend call, so usage grows by one per user; a user missing
        // from multiParameters gets null parameters. A repeated userId is answered twice and
        // counted twice, but keeps one entry in the request-ordered result.
        for (String userId : userIds) {
            result.put(userId, recommend(orgId, planId, userId, recCount, multiParameters == null ? null : multiParameters.get(userId), sessionId));
        }
        return result;
    }

    @Override
    public String saveProductHierarchyInvtentoryAttributeMapping(int orgId, ProductHierarchyInvtentoryAttributeMapping productHierarchyInvtentoryAttributeMapping, String sessionId) {
        String id = idOrNew(productHierarchyInvtentoryAttributeMapping.getMappingId());
        org(orgId).mappings.put(id, productHierarchyInvtentoryAttributeMapping.setMappingId(id));
        return id;
    }

    @Override
    public List<ProductHierarchyInvtentoryAttributeMapping> getProductHierarchyInvtentoryAttributeMappings(int orgId, String sessionId) {
        // A copy of the values, in no defined order.
        return new ArrayList<>(org(orgId).mappings.values());
    }

    @Override
    public String saveModel(int orgId, RecommendationModel recommendationModel, String sessionId) {
        String id = idOrNew(recommendationModel.getModelId());
        org(orgId).models.put(id, recommendationModel.setModelId(id));
        return id;
    }

    @Override
    public List<RecommendationModel> getModels(int orgId, String sessionId) {
        return new ArrayList<>(org(orgId).models.values());
    }

    @Override
    public RecommendationModel getModel(int orgId, String modelId, String sessionId) {
        // Returns null for an unknown id, which the client receives as a MISSING_RESULT
        // application error.
        return org(orgId).models.get(modelId);
    }

    @Override
    public void deleteModel(int orgId, String modelId, String sessionId) {
        Org org = org(orgId);
        org.models.remove(modelId);
        // Dropping the scores too means rules that still name this model yield empty lists.
        org.scores.remove(modelId);
    }

    @Override
    public String saveRuleRecommendationPlan(int orgId, RuleRecommendationPlan ruleRecommendationPlan, String sessionId) {
        String id = idOrNew(ruleRecommendationPlan.getPlanId());
        org(orgId).plans.put(id, ruleRecommendationPlan.setPlanId(id));
        return id;
    }

    @Override
    public List<RuleRecommendationPlan> getRuleRecommendationPlans(int orgId, String sessionId) {
        return new ArrayList<>(org(orgId).plans.values());
    }

    @Override
    public void deleteRuleRecommendationPlan(int orgId, String planId, String sessionId) {
        org(orgId).plans.remove(planId);
    }

    @Override
    public PlanUsageStat getPlanUsageStat(int orgId, String planId, String sessionId) {
        // An unknown plan gets a zero stat that is not stored.
        return org(orgId).usage.getOrDefault(planId, new PlanUsageStat(planId, 0, 0));
    }

    /** Reads one userId,itemId,score a line and replaces the model's scores with them. */
    @Override
    public void importModelScores(int orgId, String modelId, String fileUrl, String sessionId) throws TException {
        // Built in full before anything is stored, so a failed read or a bad line leaves the
        // model's earlier ranking as it was.
        Map<String, Map<String, Double>> byUser = new HashMap<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new URL(fileUrl).openStream(), StandardCharsets.UTF_8))) {
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                String[] fields = line.split(",");
                // Each line needs at least three comma-separated fields with a parsable number
                // third, and fields are not trimmed; a repeated user and item keeps the last
                // score.
                byUser.computeIfAbsent(fields[0], user -> new HashMap<>()).put(fields[1], Double.parseDouble(fields[2]));
            }
        } catch (IOException e) {
            // Reaches the client as an INTERNAL_ERROR application exception.
            throw new TException("Cannot read " + fileUrl, e);
        }
        Map<String, List<String>> ranked = new HashMap<>();
        byUser.forEach((user, items) -> {
            List<String> ids = new ArrayList<>(items.keySet());
            // Sorts by score, highest first: a=0.2, b=0.9, c=0.5 gives [b, c, a]. Ties keep the
            // HashMap's iteration order, which is not defined.
            ids.sort(Comparator.comparing(items::get).reversed());
            ranked.put(user, ids);
        });
        // Replaces the model's whole ranking in one put, so a user absent from the new file gets
        // nothing from this model; the modelId need not belong to a saved model.
        org(orgId).scores.put(modelId, ranked);
    }
}
