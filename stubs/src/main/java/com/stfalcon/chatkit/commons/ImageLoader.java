// Stand-in for ChatKit's ImageLoader: the app loads avatars (payload null) and message pictures (payload = message).
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url, Object payload);
}
