/*
 * Builds a text-to-video request form. The user types a prompt, picks an aspect ratio and a
 * duration, sets a recommend toggle, and submits through FunctionPresenter. Templates load at
 * start-up and feed the hint text. Tapping a duration fetches a function by id and replaces the
 * static OneClickVideoActivity.functionBean, which submit later reads for "functionId".
 * LiveEventBus messages fill the prompt from the chat screen (tag 5) and refresh the power label.
 * Submit either saves a template record (manner 2) or sends a creation request (any other manner).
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

import cn.com.mobile.networklib.network.MyObserver;
import cn.com.mobile.networklib.network.RetrofitUtil;
import cn.com.mobile.networklib.network.XResponse;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.module.liboneclickvideo.App;
import com.module.liboneclickvideo.IService;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.abapterlib.DurationAdapter;
import com.module.liboneclickvideo.abapterlib.RatioAdapter;
import com.module.liboneclickvideo.abapterlib.ReferencePicAdapter;
import com.module.liboneclickvideo.activity.home.OneClickVideoActivity;
import com.module.liboneclickvideo.activity.msg.ChatActivity;
import com.module.liboneclickvideo.bean.FunctionBean;
import com.module.liboneclickvideo.bean.Msg;
import com.module.liboneclickvideo.bean.TemplatesBean;
import com.module.liboneclickvideo.databinding.FragmentTextVideoHuoshanBinding;
import com.module.liboneclickvideo.dialog.LoadingDialog;
import com.module.liboneclickvideo.mvp.FunctionPresenter;
import com.module.liboneclickvideo.mvp.view.FunctionView;
import com.module.liboneclickvideo.utils.UITools;
import com.module.liboneclickvideo.utls.OnClickUtil;
import com.module.liboneclickvideo.utls.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class TextToVideoHuoShanFragment extends Fragment implements View.OnClickListener {
    FragmentTextVideoHuoshanBinding binding;
    private int position1 = 0;
    private int position2 = 0;
    private boolean isRecommend = true;
    /**
     * Mirrors isRecommend and is sent as "recommend": 2 while the toggle is on, 0 while it is off.
     */
    private int recommend = 2;
    /**
     * Becomes the chosen template's manner on a hint tap. It drops back to 1 on submit once the
     * prompt no longer equals that template's text.
     */
    private int manner = 1;//创作方式：1:自定义2:选择模板
    /**
     * imgCount and specific go into every create request at these values; nothing in this class
     * changes them.
     */
    private int imgCount = 1;
    private int specific = 0;
    /**
     * Stays "" only until initRecyclerView sets it to the first ratio entry; after that it follows
     * the ratio taps.
     */
    private String ratio = "";
    private String path = "";
    HashMap hashMap = new HashMap();
    private List<TemplatesBean> referencePicList = new ArrayList<>();//参考图集合
    private TemplatesBean bean;
    /**
     * Tag handed to ChatActivity and compared with Msg.deepseek, so only replies meant for this
     * form overwrite the prompt.
     */
    int deepseek = 5;
    private ReferencePicAdapter referencePicAdapter;
    private DurationAdapter durationAdapter;
    /**
     * Field-level list, so it outlives a destroyed view; the duration adapter reads this same
     * instance.
     */
    List<String> durationList = new ArrayList<>();

    private LoadingDialog loadingDialog;
    private FunctionPresenter functionPresenter;

    public static Fragment getInstance() {
        return new TextToVideoHuoShanFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_text_video_huoshan, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must exist before any duration tap, since getFunctionById shows and dismisses it.
        loadingDialog = new LoadingDialog(getContext());

        binding.clear.setOnClickListener(this);
        binding.isRecommend.setOnClickListener(this);
        binding.submit.setOnClickListener(this);
        binding.tag.setOnClickListener(this);
        binding.hint.setOnClickListener(this);
        binding.deepseek.setOnClickListener(this);
        // Cleared first so a re-created view does not stack a second pair of labels onto the
        // surviving list.
        durationList.clear();
        durationList.add("5秒");
        durationList.add("10秒");
        // initRecyclerView must follow the list filling because the duration adapter is built over
        // durationList.
        initTextChange();
        initRecyclerView();
        initData();

        //监听deepseek内容返回
        LiveEventBus.get("deepseek", Msg.class).observe(getViewLifecycleOwner(), msg -> {
            if (msg.deepseek == deepseek) {
                binding.describe.setText(msg.getContent());
            }
        });
        // On this event the power label is refreshed and the duration highlight returns to the
        // first item. The adapter null check guards an event arriving before initRecyclerView has
        // run.
        LiveEventBus.get("OneClickVideo", Integer.class).observe(getViewLifecycleOwner(), it -> {
            if (OneClickVideoActivity.functionBean != null) {
                binding.power.setText(OneClickVideoActivity.functionBean.power);
                if (durationAdapter != null) {
                    durationAdapter.setPosition(0);
                }
            }
        });

        if (OneClickVideoActivity.homeBean != null) {
            // Prefills the prompt only for a home entry with platform 2 and functionType 1.
            if (OneClickVideoActivity.homeBean.platform == 2 && OneClickVideoActivity.homeBean.functionType == 1) {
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
                // On an empty result the list is left empty, but bean and the hint keep whatever
                // they held before.
                if (referencePicList.size() > 0) {
                    bean = referencePicList.get(0);
                    binding.hint.setText(bean.content);
                }
            }
        });
        functionPresenter.getAdministrativeTemplates(1);

    }

    private void initRecyclerView() {
        // Assumes the ratio list is non-empty; its first entry is the default until a tap changes
        // it.
        ratio = StringUtils.getRatioHuoShanList().get(0).size;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setNestedScrollingEnabled(false);
        RatioAdapter adapter = new RatioAdapter(getActivity(), StringUtils.getRatioHuoShanList());
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnClickListening(new RatioAdapter.OnClickListening() {
            @Override
            public void onClick(int position) {
                adapter.setPosition(position);
                position1 = position;
                // Reads the list again by position rather than keeping an item, so index and ratio
                // stay consistent with what the adapter shows.
                ratio = StringUtils.getRatioHuoShanList().get(position).size;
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
                position2 = position;
                HashMap map = new HashMap();
                // The function id is derived from the tapped index. Position 0 ("5秒") requests id
                // 3 and position 1 ("10秒") requests id 4.
                map.put("id", position + 3);
                getFunctionById(map);
            }
        });


    }

    /**
     * Shows the loading dialog, runs the request on the io scheduler and handles the reply on the
     * main thread. Only when the code equals App.Code and the data list is non-empty does the
     * first item replace the shared functionBean and the power label. Any other reply leaves the
     * previous functionBean in place.
     */
    public void getFunctionById(HashMap map) {
        loadingDialog.show();
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl)
                .create(IService.class)
                .getFunctionById(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<FunctionBean>>>(getContext()) {
                    @Override
                    public void onNext(XResponse<List<FunctionBean>> response) {
                        super.onNext(response);
                        // Dismissed before the null check so the dialog closes even when the
                        // response is null.
                        loadingDialog.dismiss();
                        if (response == null) return;
                        if (response.getCode() == App.Code) {
                            if (response.getData().size() > 0) {
                                OneClickVideoActivity.functionBean = response.getData().get(0);
                                if (OneClickVideoActivity.functionBean != null) {
                                    binding.power.setText(OneClickVideoActivity.functionBean.power);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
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
                // Counts characters after every edit, including programmatic setText from the
                // hint, the chat reply or the clear button. For example, 12 characters show as
                // "12/1000".
                binding.causeNum.setText(s.toString().length() + "/1000");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps for which isFastClick returns false are ignored entirely.
        if (!OnClickUtil.isFastClick()) {
            return;
        }
        // The chat launch sits outside the else-if chain; no later branch matches this id, so
        // nothing else runs for it.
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
            // Editing the template text switches back to custom creation. A hint tap sets manner 2
            // and copies bean.content; if the user then changes even one character, the strings
            // differ and manner becomes 1.
            if (bean != null && !content.equals(bean.content)) {
                manner = 1;
            }
            hashMap.clear();
            // Needs OneClickVideoActivity.functionBean to be non-null; this fragment only sets it
            // from a duration fetch.
            hashMap.put("functionId", OneClickVideoActivity.functionBean.id);
            hashMap.put("recommend", recommend);//是否推荐：0:否2:是
            if (manner == 2) {
                hashMap.put("cueWord", content); //提示词
                // The template path sends the first file of the template's fileList as "outcome"
                // and relies on that list having at least one entry.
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
                // nextInt(size) yields 0 to size-1; for 4 templates the pick is index 0–3, and the
                // same template can repeat.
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
