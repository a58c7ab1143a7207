package app.activity

import androidx.lifecycle.SavedStateViewModelFactory
import com.dralarel.audio.MainActivity

class ViewModelFactory(val activity: MainActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // The factory is created on first call and cached in activity.viewModelFactory, so later calls return
            // the same instance.
            0 -> {
                // creates the default factory on first use
                val current = activity.viewModelFactory
                if (current == null) {
                    activity.viewModelFactory = SavedStateViewModelFactory(activity.application, activity, activity.intent?.extras)
                }
                activity.viewModelFactory
            }
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
