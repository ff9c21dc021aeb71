package com.norribex.admodule.data

/** The reward a watched rewarded ad grants. */
class RewardAdItem(val type: String, val amount: Int)
