/*
 * Wraps a Measurer as a reusable semantics block for a layout node.
 */
package com.dorverel.presentation.user_ui.presentation.all_offers

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

/**
 * Each call registers the same measurer as the receiver's design info provider.
 */
class	ConstraintLayoutDesignInfo(val	measurer:	Measurer)	:Function1<SemanticsPropertyReceiver,	Unit>	{	override	fun	invoke(receiver:	SemanticsPropertyReceiver)	{	receiver.setDesignInfoProvider(measurer)	}	}
