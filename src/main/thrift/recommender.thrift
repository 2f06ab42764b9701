namespace java com.telverix.recommender.thrift

struct ProductHierarchyInvtentoryAttributeMapping {
  1: string mappingId,
  2: string productHierarchyLevel,
  3: string inventoryAttribute
}

struct RecommendationModel {
  1: string modelId,
  2: string name
}

struct RecommendationRule {
  1: map<string, string> conditions,
  2: string modelId
}

struct RuleRecommendationPlan {
  1: string planId,
  2: string name,
  3: list<RecommendationRule> rules
}

struct PlanUsageStat {
  1: string planId,
  2: i64 requestCount,
  3: i64 recommendedItemCount
}

service RecommenderService {
  list<string> recommend(1: i32 orgId, 2: string planId, 3: string userId, 4: i32 recCount, 5: map<string, string> parameters, 6: string sessionId),
  map<string, list<string>> recommendMulti(1: i32 orgId, 2: string planId, 3: list<string> userIds, 4: i32 recCount, 5: map<string, map<string, string>> multiParameters, 6: string sessionId),
  string saveProductHierarchyInvtentoryAttributeMapping(1: i32 orgId, 2: ProductHierarchyInvtentoryAttributeMapping productHierarchyInvtentoryAttributeMapping, 3: string sessionId),
  list<ProductHierarchyInvtentoryAttributeMapping> getProductHierarchyInvtentoryAttributeMappings(1: i32 orgId, 2: string sessionId),
  string saveModel(1: i32 orgId, 2: RecommendationModel recommendationModel, 3: string sessionId),
  list<RecommendationModel> getModels(1: i32 orgId, 2: string sessionId),
  RecommendationModel getModel(1: i32 orgId, 2: string modelId, 3: string sessionId),
  void deleteModel(1: i32 orgId, 2: string modelId, 3: string sessionId),
  string saveRuleRecommendationPlan(1: i32 orgId, 2: RuleRecommendationPlan ruleRecommendationPlan, 3: string sessionId),
  list<RuleRecommendationPlan> getRuleRecommendationPlans(1: i32 orgId, 2: string sessionId),
  void deleteRuleRecommendationPlan(1: i32 orgId, 2: string planId, 3: string sessionId),
  PlanUsageStat getPlanUsageStat(1: i32 orgId, 2: string planId, 3: string sessionId),
  void importModelScores(1: i32 orgId, 2: string modelId, 3: string fileUrl, 4: string sessionId)
}
