/*
 * Second text-to-picture screen; it creates through airecordCreate rather than the HuoShan call.
 * The user writes or picks a prompt, chooses a preset or custom ratio, a copy count and
 * visibility, then submits. Templates load once when the view is created and feed the hint and tag
 * buttons. The ratio and copy chips are built at once from fixed lists instead of waiting for an
 * event. Submit either saves the current template's stored image or asks for a new generation;
 * there is no reference picture upload here.
 */
package com.module.liboneclickvideo.activity.fragment.home.picture;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.abapterlib.CopiesAdapter;
import com.module.liboneclickvideo.abapterlib.RatioAdapter;
import com.module.liboneclickvideo.abapterlib.ReferencePicAdapter;
import com.module.liboneclickvideo.activity.home.OneClickPictureActivity;
import com.module.liboneclickvideo.activity.msg.ChatActivity;
import com.module.liboneclickvideo.bean.FunctionBean;
import com.module.liboneclickvideo.bean.Msg;
import com.module.liboneclickvideo.bean.TemplatesBean;
import com.module.liboneclickvideo.databinding.FragmentTextPictureLiblibBinding;
import com.module.liboneclickvideo.dialog.CustomDialog;
import com.module.liboneclickvideo.mvp.FunctionPresenter;
import com.module.liboneclickvideo.mvp.view.FunctionView;
import com.module.liboneclickvideo.utils.UITools;
import com.module.liboneclickvideo.utls.OnClickUtil;
import com.module.liboneclickvideo.utls.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class TextToPictureLibLibFragment extends Fragment implements View.OnClickListener {
    FragmentTextPictureLiblibBinding binding;
    private FunctionPresenter functionPresenter;
    private int position1 = 0;//比例选项
    /**
     * Images per request; the copy chips set it to the chosen position plus one.
     */
    private int imgCount = 1;//生成张数
    private boolean isRecommend = true;
    /**
     * 2 when the public toggle is on, 0 when it is off.
     */
    private int recommend = 2;//是否公开
    /**
     * Becomes 2 after applying a template with manner 2; submit resets it to 1 if the prompt was
     * edited.
     */
    private int manner = 1;//是否模板
    /**
     * Never assigned after its declaration in this class, so every create request carries specific
     * 0.
     */
    private int specific = 0;//是否垫图
    /**
     * Holds either a preset ratio string or a pixel width:height built by the custom dialog.
     */
    private String ratio = "";//比例
    private String path = "";
    HashMap hashMap = new HashMap();
    private TemplatesBean bean;
    /**
     * Sent to the chat screen and matched by the deepseek observer. The HuoShan screen uses 1, so
     * each screen fills its prompt only from its own replies.
     */
    int deepseek = 4;

    public static Fragment getInstance() {
        return new TextToPictureLibLibFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_text_picture_liblib, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.clear.setOnClickListener(this);
        binding.isRecommend.setOnClickListener(this);
        binding.custom.setOnClickListener(this);
        binding.submit.setOnClickListener(this);
        binding.tag.setOnClickListener(this);
        binding.hint.setOnClickListener(this);
        binding.deepseek.setOnClickListener(this);
        initTextChange();
        // Ratio and copy chips are built here, before templates are requested, without waiting for
        // the OneClickPicture event.
        initRecyclerView();
        initData();
        LiveEventBus.get("deepseek", Msg.class).observe(getViewLifecycleOwner(), msg -> {
            if (msg.deepseek == deepseek) {
                binding.describe.setText(msg.getContent());
            }
        });
        // Only refreshes the power label; unlike the HuoShan screen, the ratio list does not
        // depend on the function id.
        LiveEventBus.get("OneClickPicture", Integer.class).observe(getViewLifecycleOwner(), msg -> {
            if (OneClickPictureActivity.functionBean != null) {
                binding.power.setText(OneClickPictureActivity.functionBean.power);
            }
        });
        // Prefills the prompt when the home item has platform 3 and function type 3.
        if (OneClickPictureActivity.homeBean != null && OneClickPictureActivity.homeBean.platform == 3 && OneClickPictureActivity.homeBean.functionType == 3) {
            binding.describe.setText(OneClickPictureActivity.homeBean.cueWord);
        }
    }

    /**
     * Filled in place by onTemplatesList and read by the tag button.
     */
    private List<TemplatesBean> referencePicList = new ArrayList<>();
    private ReferencePicAdapter referencePicAdapter;

    private void initData() {
        functionPresenter = new FunctionPresenter(getContext(), new FunctionView() {
            @Override
            public void onSucceed() {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onTemplatesList(List<TemplatesBean> list) {
                referencePicList.clear();
                referencePicList.addAll(list);
                // The first template becomes the default hint; an empty list keeps the previous
                // one.
                if (referencePicList.size() > 0) {
                    bean = referencePicList.get(0);
                    binding.hint.setText(bean.content);
                }
            }

            @Override
            public void onTitleList(List<FunctionBean> functionBeans) {
            }
        });
        // Same template request as the HuoShan screen, with argument 3.
        functionPresenter.getAdministrativeTemplates(3);
    }

    private RatioAdapter ratioAdapter;

    private void initRecyclerView() {
        // The chips show getPicRatioListLib, the list whose value is sent.
        ratio = StringUtils.getPicRatioListLib().get(0).ratio;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.recyclerView.setNestedScrollingEnabled(false);
        ratioAdapter = new RatioAdapter(getActivity(), StringUtils.getPicRatioListLib());
        binding.recyclerView.setAdapter(ratioAdapter);
        // Tapping a preset chip replaces any custom ratio set earlier through the dialog.
        ratioAdapter.setOnClickListening(position -> {
            ratioAdapter.setPosition(position);
            position1 = position;
            ratio = StringUtils.getPicRatioListLib().get(position).ratio;
        });

        binding.recyclerView1.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.recyclerView1.setNestedScrollingEnabled(false);
        CopiesAdapter copiesAdapter = new CopiesAdapter(getActivity(), StringUtils.getCopiesList());
        binding.recyclerView1.setAdapter(copiesAdapter);
        copiesAdapter.setOnClickListening(position -> {
            copiesAdapter.setPosition(position);
            // Position 0 means one image, so, for example, position 3 gives 4.
            imgCount = position + 1;
        });
    }

    @SuppressLint("SetTextI18n")
    private void initTextChange() {
        binding.describe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the length against 1000; nothing here limits the text.
                binding.causeNum.setText(s.toString().length() + "/1000");
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        // Taps that isFastClick rejects are dropped before any branch runs.
        if (!OnClickUtil.isFastClick()) {
            return;
        }
        // This check stands apart from the chain below; a deepseek tap matches none of the later
        // ids, so only the chat opens.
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
        } else if (v.getId() == R.id.custom) {
            CustomDialog dialog = new CustomDialog(getActivity());
            dialog.show();
            // A custom size clears the preset highlight with position -1. Each side maps 100 to
            // 2048 and any other value v to 512 + 15v. For example, width 40 and height 100 give
            // ratio 1112:2048, and 0 gives 512.
            dialog.setOnClickListening((width, height) -> {
                ratioAdapter.setPosition(-1);
                position1 = 0;
                int ratio_width = width == 100 ? 2048 : 512 + width * 15;
                int ratio_height = height == 100 ? 2048 : 512 + height * 15;
                ratio = ratio_width + ":" + ratio_height;
            });
        } else if (v.getId() == R.id.submit) {
            String s = binding.describe.getText().toString();
            if (TextUtils.isEmpty(s)) {
                UITools.showToast("请输入文字");
                return;
            }
            // Editing the prompt after applying a template drops template mode, so the text is
            // generated rather than saved.
            if (bean != null && !s.equals(bean.content)) {
                manner = 1;
            }
            hashMap.clear();
            hashMap.put("functionId", OneClickPictureActivity.functionBean.id);
            hashMap.put("recommend", recommend);
            // Template mode saves the prompt as cueWord with the template's first file URL as
            // outcome.
            if (manner == 2) {
                hashMap.put("cueWord", s);
                hashMap.put("outcome", bean.fileList.get(0).url);
                functionPresenter.airecordsaveRecord(hashMap);
            } else {
                // Create sends the same keys as the HuoShan create, but through airecordCreate and
                // with no upload step.
                hashMap.put("specific", specific);
                hashMap.put("content", s);
                hashMap.put("ratio", ratio);
                hashMap.put("imgCount", imgCount);
                functionPresenter.airecordCreate(hashMap);
            }
        } else if (v.getId() == R.id.tag) {
            // Puts a random template into the hint only; the prompt and manner change when the
            // hint is tapped.
            if (referencePicList.size() > 0) {
                Random rand = new Random();
                int randomNum = rand.nextInt(referencePicList.size());
                bean = referencePicList.get(randomNum);
                binding.hint.setText(bean.content);
            }
        } else if (v.getId() == R.id.hint) {
            // templates may not be loaded yet
            if (bean != null) {
                // Copies the template's manner too, so a manner 2 template submits as a save
                // unless the prompt is edited.
                manner = bean.manner;
                binding.describe.setText(bean.content);
            }
        }

    }
}
