package com.ellazo.tornefen.ui.module.live.activity;

import com.ellazo.tornefen.databinding.InputActivityBinding;

/**
 * 直播间输入界面（布局 input_activity）；在前台时也算作在直播间内
 */
public class InputActivity extends TActivity<InputActivityBinding> {
}
