package com.draralix.www.shop.utils

import android.content.res.Resources
import android.graphics.Bitmap
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.draralix.www.shop.utils.expand.glide.RoundedCornersTransformation

/** Centre-cropped picture with rounded corners (default radius 5dp). */
fun getRequestOptions(
    radius: Int = (5 * Resources.getSystem().displayMetrics.density).toInt(),
    margin: Int = 0,
    cornerType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL
): RequestOptions = RequestOptions.bitmapTransform(
    MultiTransformation<Bitmap>(CenterCrop(), RoundedCornersTransformation(radius, margin, cornerType))
)
