/*
 * Serves a list of StudyThumbView pages, and each page's view is also the key the pager uses for
 * that page.
 */
package com.syvavel.zxzxs.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.syvavel.zxzxs.view.custom.StudyThumbView

/**
 * One page per classroom view.
 */
class ChooseClassesAdapter(var views: MutableList<StudyThumbView>) : PagerAdapter() {

    override fun getCount(): Int {
        return views.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Comparing identity works because instantiateItem returns the view itself as the key.
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The view stays in views, so the same page can be added to the container again later.
        container.removeView(obj as View)
    }
}
