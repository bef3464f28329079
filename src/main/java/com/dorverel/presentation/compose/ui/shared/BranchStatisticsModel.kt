package com.dorverel.presentation.compose.ui.shared

// The models of the sample values in BranchStatisticsCommonUi (TEST_OFFER_ITEMS, emptyStatistics,
// testBranchStatistics), with the fields those values set.

data class KeyValue(val key: String, val value: String)

data class StatisticsReportTime(val name: String, val value: Int)

data class BranchStatisticsModel(
    val playerCount: Int,
    val referralsBonus: Double,
    val agentCbsCommission: Double,
    val agentOperationsCommission: Double,
    val reportTime: StatisticsReportTime
)
