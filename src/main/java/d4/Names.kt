package d4

import android.util.TypedValue
import android.widget.RemoteViews

object y_2 {
    /** RemoteViews.setViewLayoutHeight(viewId, height dp) (API 31). */
    fun v(views: RemoteViews, viewId: Int, height: Int) =
        views.setViewLayoutHeight(viewId, height.toFloat(), TypedValue.COMPLEX_UNIT_DIP)
}
