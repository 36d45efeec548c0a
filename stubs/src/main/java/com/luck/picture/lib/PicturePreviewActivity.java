// Stand-in for PictureSelector's external preview: shows the picture at the given position full screen;
// a tap closes it.
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PicturePreviewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra("theme", 0);
        if (theme != 0) setTheme(theme);
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setBackgroundColor(Color.BLACK);
        image.setOnClickListener(v -> finish());
        setContentView(image);
        List<LocalMedia> list = PictureSelector.obtainMultipleResult(getIntent());
        int position = getIntent().getIntExtra("position", 0);
        // Shows only this one picture with no paging to the others, unlike the library's external
        // preview, which pages through the whole list.
        if (position < list.size()) Glide.with(this).load(list.get(position).getPath()).into(image);
    }
}
