/*
 * Shows an agreement in a WebView. Started without extras, it fetches the registration agreement's
 * HTML from the server and renders it. Started with type 3, it loads a url under a title, both
 * given by the caller. refreshPageData chooses between the two paths on each call.
 */
package com.draralix.www.shop.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebViewClient
import com.draralix.www.shop.R
import com.draralix.www.shop.app.data.api.model.ResultModel
import com.draralix.www.shop.base.BaseActivity
import com.draralix.www.shop.databinding.ActivityRegistXieyiBinding
import com.draralix.www.shop.di.HttpListener

/** Agreement page: the registration agreement by default, or (type 3) the given url under the given title. */
class RegistXieyiActivity : BaseActivity<ActivityRegistXieyiBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, RegistXieyiActivity::class.java))
        }

        fun start(context: Context, type: Int, title: String, url: String) {
            context.startActivity(Intent(context, RegistXieyiActivity::class.java)
                .putExtra("type", type).putExtra("title", title).putExtra("url", url))
        }
    }

    override fun getContentViewId(): Int = R.layout.activity_regist_xieyi

    override fun initView(view: View?) {
        // A WebViewClient keeps link navigation inside this WebView instead of handing it to a
        // browser.
        mBinding.webView.webViewClient = WebViewClient()
    }

    override fun initData() {
        refreshPageData()
    }

    override fun refreshPageData() {
        if (intent.getIntExtra("type", 0) == 3) {
            setMainTitle(intent.getStringExtra("title"))
            showContentView()
            mBinding.webView.loadUrl(intent.getStringExtra("url"))
            // Returning here skips the network request, so a type 3 page never loads the
            // registration text.
            return
        }
        setMainTitle("注册协议")
        doNetWork(apiService.zhucexieyi, object : HttpListener<ResultModel<String>>() {
            override fun onData(t: ResultModel<String>?) {
                // A missing result or missing data renders as an empty page rather than failing. A
                // null base url leaves relative links unresolved.
                mBinding.webView.loadDataWithBaseURL(null, t?.data ?: "", "text/html", "UTF-8", null)
            }
        })
    }
}
