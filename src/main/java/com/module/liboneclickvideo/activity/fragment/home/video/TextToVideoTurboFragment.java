/*
 * Builds a text-to-video request form with the same flow as the other variant, but with its own
 * ratio list, chat tag 7 and home prefill for platform 1. The duration list starts empty. It is
 * filled with a single entry from the shared OneClickVideoActivity.functionBean whenever an
 * "OneClickVideo" event arrives. Tapping a duration only moves the highlight and never fetches
 * anything. Submit reads functionBean.id and sends either a template save or a creation request
 * through FunctionPresenter, depending on manner.
 */
package com.module.liboneclickvideo.activity.fragment.home.video;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.abapterlib.DurationAdapter;
import com.module.liboneclickvideo.abapterlib.RatioAdapter;
import com.module.liboneclickvideo.abapterlib.ReferencePicAdapter;
import com.module.liboneclickvideo.activity.home.OneClickVideoActivity;
import com.module.liboneclickvideo.activity.msg.ChatActivity;
import com.module.liboneclickvideo.bean.FunctionBean;
import com.module.liboneclickvideo.bean.Msg;
import com.module.liboneclickvideo.bean.TemplatesBean;
import com.module.liboneclickvideo.databinding.FragmentTextVideoTurboBinding;
import com.module.liboneclickvideo.mvp.FunctionPresenter;
import com.module.liboneclickvideo.mvp.view.FunctionView;
import com.module.liboneclickvideo.utils.UITools;
import com.module.liboneclickvideo.utls.OnClickUtil;
import com.module.liboneclickvideo.utls.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class TextToVideoTurboFragment extends Fragment implements View.OnClickListener {
    FragmentTextVideoTurboBinding binding;
    private int position1 = 0;
    private int position2 = 0;
    private boolean isRecommend = true;
    /**
     * Mirrors isRecommend and is sent as "recommend": 2 while the toggle is on, 0 while it is off.
     */
    private int recommend = 2;
    /**
     * Becomes the template's manner on a hint tap and reverts to 1 on submit when the prompt text
     * has been changed.
     */
    private int manner = 1;//创作方式：1:自定义2:选择模板
    /**
     * Sent at these fixed values in each create request; nothing here assigns them again.
     */
    private int imgCount = 1;
    private int specific = 0;
    private String ratio = "";
    private String path = "";
    HashMap hashMap = new HashMap();
    private List<TemplatesBean> referencePicList = new ArrayList<>();//参考图集合
    private TemplatesBean bean;
    /**
     * Tag 7 separates this form's chat replies from those of forms that use a different tag.
     */
    int deepseek = 7;
    private ReferencePicAdapter referencePicAdapter;
    private DurationAdapter durationAdapter;
    /**
     * Left empty until the first "OneClickVideo" event; until then the duration row shows nothing.
     */
    List<String> durationList = new ArrayList<>();

    private FunctionPresenter functionPresenter;

    public static Fragment getInstance() {

        return new TextToVideoTurboFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_text_video_turbo, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.clear.setOnClickListener(this);
        binding.isRecommend.setOnClickListener(this);
        binding.submit.setOnClickListener(this);
        binding.tag.setOnClickListener(this);
        binding.hint.setOnClickListener(this);
        binding.deepseek.setOnClickListener(this);
        // initRecyclerView must run before the observers are registered because the event handler
        // uses durationAdapter without a null check.
        initTextChange();
        initRecyclerView();
        initData();
        //监听deepseek原文返回
        LiveEventBus.get("deepseek", Msg.class).observe(getViewLifecycleOwner(), msg -> {
            if (msg.deepseek == deepseek) {
                binding.describe.setText(msg.getContent());
            }
        });
        // Replaces the list with one label built from functionBean.duration. For example, a
        // duration of 5 gives "5秒". The previous selection index in the adapter is not reset.
        LiveEventBus.get("OneClickVideo", Integer.class).observe(getViewLifecycleOwner(), it -> {
            if (OneClickVideoActivity.functionBean != null) {
                binding.power.setText(OneClickVideoActivity.functionBean.power);
                durationList.clear();
                durationList.add(OneClickVideoActivity.functionBean.duration + "秒");
                durationAdapter.notifyDataSetChanged();
            }

        });

        if (OneClickVideoActivity.homeBean != null) {
            // Prefills the prompt only when the home entry has platform 1 and functionType 1.
            if (OneClickVideoActivity.homeBean.platform == 1 && OneClickVideoActivity.homeBean.functionType == 1) {
                binding.describe.setText(OneClickVideoActivity.homeBean.cueWord);
            }
        }

    }

    private void initData() {

        functionPresenter = new FunctionPresenter(getContext(), new FunctionView() {
            @Override
            public void onSucceed() {
                // Any success the presenter reports closes the host activity, if still attached.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onTitleList(List<FunctionBean> result) {

            }

            @Override
            public void onTemplatesList(List<TemplatesBean> result) {
                //参考图集合
                referencePicList.clear();
                referencePicList.addAll(result);
                // An empty template result leaves bean and the hint at their previous values.
                if (referencePicList.size() > 0) {
                    bean = referencePicList.get(0);
                    binding.hint.setText(bean.content);
                }
            }
        });
        functionPresenter.getAdministrativeTemplates(1);

    }

    private void initRecyclerView() {
        // Assumes getRatioTurBoList has at least one entry; index 0 is the default ratio.
        ratio = StringUtils.getRatioTurBoList().get(0).size;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setNestedScrollingEnabled(false);
        RatioAdapter adapter = new RatioAdapter(getActivity(), StringUtils.getRatioTurBoList());
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnClickListening(new RatioAdapter.OnClickListening() {
            @Override
            public void onClick(int position) {
                adapter.setPosition(position);
                position1 = position;
                ratio = StringUtils.getRatioTurBoList().get(position).size;
            }
        });
        //视频时长
        binding.recyclerView1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView1.setNestedScrollingEnabled(false);
        durationAdapter = new DurationAdapter(getActivity(), durationList);
        binding.recyclerView1.setAdapter(durationAdapter);
        durationAdapter.setOnClickListening(new DurationAdapter.OnClickListening() {
            @Override
            public void onClick(int position) {
                durationAdapter.setPosition(position);
                // Only records and highlights the index; the sent request carries no duration
                // field.
                position2 = position;
            }
        });

    }


    private void initTextChange() {
        //文字改变监听
        binding.describe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current character count against 1000. For example, 250 characters
                // display "250/1000".
                binding.causeNum.setText(s.toString().length() + "/1000");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps rejected by isFastClick are dropped before any branch runs.
        if (!OnClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.deepseek) {
            Intent intent = new Intent(getContext(), ChatActivity.class);
            intent.putExtra("deepseek", deepseek);
            intent.putExtra("isRole", 1);
            startActivity(intent);
        }
        if (v.getId() == R.id.clear) {
            binding.describe.setText("");
        } else if (v.getId() == R.id.isRecommend) {
            isRecommend = !isRecommend;
            if (isRecommend) {
                recommend = 2;
                binding.isRecommend.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.select_y), null, null, null);
            } else {
                recommend = 0;
                binding.isRecommend.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.select_n), null, null, null);
            }
        } else if (v.getId() == R.id.submit) {
            String content = binding.describe.getText().toString();
            if (TextUtils.isEmpty(content)) {
                UITools.showToast("请输入文字");
                return;
            }
            // Submitting edited template text falls back to custom creation, because the content
            // no longer equals bean.content.
            if (bean != null && !content.equals(bean.content)) {
                manner = 1;
            }
            hashMap.clear();
            // Requires OneClickVideoActivity.functionBean to be set by the time the user submits.
            hashMap.put("functionId", OneClickVideoActivity.functionBean.id);
            hashMap.put("recommend", recommend);//是否推荐：0:否2:是
            if (manner == 2) {
                hashMap.put("cueWord", content); //提示词
                // Uses the first file of the chosen template as "outcome", so that template must
                // carry at least one file.
                hashMap.put("outcome", bean.fileList.get(0).url);//成果地址
                functionPresenter.airecordsaveRecord(hashMap);
            } else {
                hashMap.put("content", content);//提示语/视频脚本
                hashMap.put("ratio", ratio);
                hashMap.put("imgCount", imgCount);
                hashMap.put("specific", specific);
                functionPresenter.airecordCreate(hashMap);
            }
        } else if (v.getId() == R.id.tag) {
            if (referencePicList.size() > 0) {
                Random r = new Random();
                // Picks a uniformly random template index from 0 to size-1; repeats are possible.
                bean = referencePicList.get(r.nextInt(referencePicList.size()));
                binding.hint.setText(bean.content);
            }
        } else if (v.getId() == R.id.hint) {
            if (bean != null) {
                // Copies both the template's manner and its text, so an unedited submit goes down
                // the save-record path.
                manner = bean.manner;
                binding.describe.setText(bean.content);
            }
        }
    }


}
