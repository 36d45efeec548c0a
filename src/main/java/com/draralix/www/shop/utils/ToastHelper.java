/*
 * Wraps a Context to show short toasts, skipping null or empty messages; showErr shows a fixed
 * server-error message.
 */
package com.draralix.www.shop.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastHelper {
	private Context _context;
	public ToastHelper(Context context){
		_context = context;
	}
	
	public void show(String msg){
		if(!TextUtils.isEmpty(msg))
		Toast.makeText(_context, msg, Toast.LENGTH_SHORT).show();
	}
	public void showErr(){
		show("服务器异常，请稍后再试 ");
	}
}
