package com.draralix.www.shop.ui

import android.content.Intent
import android.view.View
import com.draralix.www.shop.R
import com.draralix.www.shop.base.BaseActivity
import com.draralix.www.shop.databinding.ActivityVideoAvtivityBinding
import com.draralix.www.shop.fragment.CommonVideoFragment

/** Holds CommonVideoFragment, which draws its own title bar. */
class VideoAvtivity : BaseActivity<ActivityVideoAvtivityBinding>() {

    override fun getContentViewId(): Int = R.layout.activity_video_avtivity

    override fun initView(view: View?) {
        // The activity title is hidden because the fragment draws its own title bar.
        hidTitleView()
        showContentView()
        // After recreation the fragment manager restores the fragment itself. Adding only into an
        // empty container avoids a second copy.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null)
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, CommonVideoFragment.newInstance()).commit()
    }

    override fun initData() {
    }

    override fun refreshPageData() {
    }

    // The fragment starts the recorder with this activity, so the result arrives here: hand it on.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If the container is empty, the result is dropped.
        supportFragmentManager.findFragmentById(R.id.fragment_container)
            ?.onActivityResult(requestCode, resultCode, data)
    }
}
