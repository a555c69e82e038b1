/*
 * Shows a fixed notice listing which personal information the app collects, for what purpose, in
 * which situation and how, with a back button that closes the screen.
 */
package com.module.liboneclickvideo.activity.my;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.base.ActivityBase;
import com.module.liboneclickvideo.databinding.ActivityPersonListBinding;

public class PersonListActivity extends ActivityBase implements View.OnClickListener {
    ActivityPersonListBinding binding;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_person_list);
        binding.titles.backIv.setOnClickListener(this);


        // The notice is assembled in code from three numbered sections (device, image/video and
        // audio information), each with purpose, scenario, content and method lines; blank lines
        // between appends set the spacing.
        StringBuilder content=new StringBuilder();
        content.append("收集个人信息清单明示\n\n");
        content.append("我们非常重视信息安全，并采取一切合理可行的措施，保护您的个人信息。\n\n\n");
        content.append("1、设备信息\n\n");
        content.append("目的：");
        content.append("用来作为我们服务的虚拟用户唯一标识(信息采用MD5加密传输和存储)、了解产品机型适配性、保障账号安全与系统运行安全、判断账号风险、保障政策服务、统计及排查异常崩溃信息\n\n");

        content.append("场景：");
        content.append("APP启动，同意隐私政策之后\n\n");

        content.append("信息内容：");
        content.append("网络信息(WLAN接入点、基站等。传感器信息、IP地址、接入网络的方式、网络质量数据、移动网络信息)、设备信息(用户标识ID、设备标识符(IMEI/OAID/Android ID等)、操作系统的设置信息、设备硬件信息)、日志信息\n\n");

        content.append("收集方式：");
        content.append("同意隐私政策后自动收集\n\n\n");
        content.append("\n");

        content.append("2、图片、视频信息\n\n");
        content.append("目的：");
        content.append("用于用户使用相关图片、视频功能或提交意见反馈附件\n\n");
        content.append("场景：");
        content.append("使用app对应图片、视频功能和意见反馈选择附件\n\n");
        content.append("信息内容：");
        content.append("用户自行选择的图片或视频\n\n");

        content.append("收集方式：");
        content.append("用户使用有选择/上传图片或视频的功能后收集（非必要场景不会收集）\n");
        content.append("\n");

        content.append("\n");
        content.append("3、音频信息\n\n");
        content.append("目的：");
        content.append("用于用户使用相关音频功能\n\n");
        content.append("场景：");
        content.append("使用app对应音频功能录制和选择\n\n");
        content.append("信息内容：");
        content.append("用户自行选择的音频和录制\n\n");

        content.append("收集方式：");
        content.append("用户使用有选择/录制音频的功能后收集（非必要场景不会收集）");
        // Despite the name, webView receives the notice as plain text through setText.
        binding.webView.setText(content.toString());
    }

    @Override
    public void onClick(View v) {
        // Only the back button in the included title layout is wired to this listener.
        if (v.getId() == R.id.backIv) {
            finish();
        }
    }
}
