package com.talsarel.xqth.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Root of item_share_pic. It lays out as a plain FrameLayout; the layout gives its size.
 */
class AspectRatioFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
