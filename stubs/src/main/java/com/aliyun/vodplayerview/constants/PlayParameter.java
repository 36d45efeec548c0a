// Stand-in for Aliyun player view's PlayParameter: the shared play address.
package com.aliyun.vodplayerview.constants;

public class PlayParameter {
    public static String PLAY_PARAM_URL = "";
}
