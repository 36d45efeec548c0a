/*
 * Writes false under IS_FIRST_START_IN as soon as the guide opens, then waits for its button to
 * open MainActivity and finish this screen.
 */
package com.draralix.www.shop.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.orhanobut.hawk.Hawk;
import com.draralix.www.shop.R;
import com.draralix.www.shop.app.LocalStorageKeys;
import com.draralix.www.shop.base.ParentActivity;

public class GuideActivity extends ParentActivity {

    Button btnGo;

    @Override
    protected void initView(View view) {
        // The layout is set directly here instead of through a binding. initData runs after
        // setContentView, so findViewById can find the button.
        setContentView(R.layout.activity_guide);
        initData();
    }

    public void initData() {
        // The flag is saved before the button is pressed, so leaving the guide any other way still
        // counts as started.
        Hawk.put(LocalStorageKeys.IS_FIRST_START_IN, false);
        btnGo = findViewById(R.id.btn_go);
        btnGo.setOnClickListener(v -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }

    @Override
    public void showContentView() {

    }

    @Override
    public void showErrorView() {

    }
}
