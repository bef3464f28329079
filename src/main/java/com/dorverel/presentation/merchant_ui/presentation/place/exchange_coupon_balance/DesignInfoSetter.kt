package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

// 定义DesignInfoSetter类，实现SemanticsPropertyReceiver的函数类
private class DesignInfoSetter(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    // 重写invoke方法
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // 设置ConstraintLayout工具库中的designInfoProvider属性
        receiver.designInfoProvider = measurer
    }
}
