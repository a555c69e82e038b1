/*
 * Builds the text-to-picture request screen. The user types or picks a prompt, chooses a ratio and
 * visibility, and may attach a reference picture. LiveEventBus events fill the prompt from the
 * chat screen, refresh the power label and ratio chips when the host's function changes, and set
 * the reference picture with its strength. Submit fills the shared hashMap. With a reference
 * picture, the local file is uploaded first, and ossSucceed adds the remote path and scale to that
 * same map before sending. The map must therefore stay untouched between the two steps. After a
 * successful call, the presenter callback closes the host activity.
 */
package com.module.liboneclickvideo.activity.fragment.home.picture;

import android.Manifest;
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

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.abapterlib.PicRatioAdapter;
import com.module.liboneclickvideo.abapterlib.ReferencePicAdapter;
import com.module.liboneclickvideo.activity.home.OneClickPictureActivity;
import com.module.liboneclickvideo.activity.home.ReferencePictureSettingsActivity;
import com.module.liboneclickvideo.activity.msg.ChatActivity;
import com.module.liboneclickvideo.bean.FunctionBean;
import com.module.liboneclickvideo.bean.Msg;
import com.module.liboneclickvideo.bean.RatioBean;
import com.module.liboneclickvideo.bean.ReferenceBean;
import com.module.liboneclickvideo.bean.TemplatesBean;
import com.module.liboneclickvideo.databinding.FragmentTextPictureHuoshanBinding;
import com.module.liboneclickvideo.dialog.ReferencePictureDialog;
import com.module.liboneclickvideo.mvp.FunctionPresenter;
import com.module.liboneclickvideo.mvp.OssPresenter;
import com.module.liboneclickvideo.mvp.view.FunctionView;
import com.module.liboneclickvideo.mvp.view.OssView;
import com.module.liboneclickvideo.utils.UITools;
import com.module.liboneclickvideo.utls.ImageLoad;
import com.module.liboneclickvideo.utls.OnClickUtil;
import com.module.liboneclickvideo.utls.StringUtils;
import com.module.liboneclickvideo.view.ImageSelector;
import com.module.liboneclickvideo.view.PermissionInterceptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * Text-to-picture screen. On submit it either saves the chosen template's existing image (manner
 * 2) or asks for a new generation. When a reference image is set (specific 1 or 2), the image is
 * uploaded first and the generation request is sent from ossSucceed.
 */
public class TextToPictureHuoShanFragment extends Fragment implements View.OnClickListener {
    FragmentTextPictureHuoshanBinding binding;
    private FunctionPresenter functionPresenter;
    private OssPresenter ossPresenter;
    private int position1 = 0;//比例选项
    private boolean isRecommend = true;
    /**
     * 2 while the public toggle is on and 0 when it is off; sent as recommend on every submit.
     */
    private int recommend = 2;//是否公开
    /**
     * Copied from a template when the user applies one. A value of 2 saves the template's stored
     * image instead of generating; submit resets it to 1 if the prompt was edited.
     */
    private int manner = 1;//是否模板
    private int imgCount = 1;//生成张数
    /**
     * Starts at 0 and is set to at least 1 by a ReferenceBean event; the close button sets it back
     * to 0. Any value above 0 sends submit through the upload first.
     */
    private int specific = 0;//是否垫图
    private String ratio = "";//比例
    /**
     * Local path of the reference picture, handed to ossUpload on submit.
     */
    private String path = "";
    /**
     * Request parameters, cleared and rebuilt on each submit, then completed in ossSucceed when a
     * reference picture is uploaded.
     */
    HashMap hashMap = new HashMap();
    /**
     * Current template. It is the first loaded one, a random one from the tag button, or one
     * picked in the template dialog.
     */
    TemplatesBean bean;
    /**
     * Reference strength, 0 to 100. Sent as progress / 100 (智能参考) or progress / 10 (角色特征).
     */
    public float progress = 50;
    /**
     * Sent to the chat screen; the deepseek observer accepts only messages carrying this same
     * value, so replies tagged for other screens are ignored.
     */
    int deepseek = 1;
    private ReferencePicAdapter referencePicAdapter;

    /**
     * Ratio options, filled only by the OneClickPicture handler; empty until that event arrives.
     */
    List<RatioBean> ratioBeanList = new ArrayList<>();

    public static Fragment getInstance() {
        return new TextToPictureHuoShanFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_text_picture_huoshan, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All buttons share one onClick handler, which tells them apart by view id.
        binding.clear.setOnClickListener(this);
        binding.isRecommend.setOnClickListener(this);
        binding.uploadPictures.setOnClickListener(this);
        binding.close.setOnClickListener(this);
        binding.deepseek.setOnClickListener(this);
        binding.submit.setOnClickListener(this);
        binding.hint.setOnClickListener(this);
        binding.tag.setOnClickListener(this);
        initTextChange();
        // Templates are requested here, so onTemplatesList can arrive before or after the template
        // row's adapter exists.
        initData();
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are added again when it is recreated.
        LiveEventBus.get("deepseek", Msg.class).observe(getViewLifecycleOwner(), msg -> {
            if (msg.deepseek == deepseek) {
                binding.describe.setText(msg.getContent());
            }
        });
        // The Integer payload is not read; the handler takes the host activity's static
        // functionBean instead. Function id 13 gets the newer ratio list. Each event rebuilds both
        // rows with new adapters and resets ratio to the list's first entry.
        LiveEventBus.get("OneClickPicture", Integer.class).observe(getViewLifecycleOwner(), msg -> {
            if (OneClickPictureActivity.functionBean != null) {
                binding.power.setText(OneClickPictureActivity.functionBean.power);
                ratioBeanList.clear();
                if ("13".equals(OneClickPictureActivity.functionBean.id)) {
                    ratioBeanList.addAll(StringUtils.getPicRatioListNew());
                } else {
                    ratioBeanList.addAll(StringUtils.getPicRatioList());
                }
                initRecyclerView();
            }
        });
        // Only type 0 events are taken. The picture becomes the reference, the close button
        // appears, and progress takes the strength carried by the event.
        LiveEventBus.get("ReferenceBean", ReferenceBean.class).observe(getViewLifecycleOwner(), msg -> {
            if (msg.type == 0) {
                // A picture picked again in the settings comes back as 0 and counts as 智能参考.
                specific = Math.max(1, msg.specific);
                binding.close.setVisibility(View.VISIBLE);
                ImageLoad.loadImage(getContext(), msg.path, binding.picture);
                path = msg.path;
                progress = msg.progress;
            }
        });
        // The path parameter is the uploaded file's path and hides the local path field. With
        // progress 50, specific 1 sends scale 0.5 and specific 2 sends 5.0. If close was pressed
        // during the upload, specific is 0 and no request is sent.
        ossPresenter = new OssPresenter(getContext(), new OssView() {
            @Override
            public void ossSucceed(String path) {
                if (specific > 0) {
                    hashMap.put("referenceImage", path);
                    hashMap.put("scale", specific == 2 ? progress / 10 : progress / 100);
                    functionPresenter.airecordCreateHuoShan(hashMap);
                }
            }
        });
        // Prefills the prompt when the host was opened from a home item with platform 2 and
        // function type 3; the LibLib screen checks platform 3 instead.
        if (OneClickPictureActivity.homeBean != null && OneClickPictureActivity.homeBean.platform == 2 && OneClickPictureActivity.homeBean.functionType == 3) {
            binding.describe.setText(OneClickPictureActivity.homeBean.cueWord);
        }
    }

    /**
     * Passed by reference to the template adapter, so clearing and refilling it in place lets
     * notifyDataSetChanged show the new items.
     */
    private List<TemplatesBean> referencePicList = new ArrayList<>();

    private void initData() {
        functionPresenter = new FunctionPresenter(getContext(), new FunctionView() {
            @Override
            public void onSucceed() {
                // A successful create or save closes the host activity, if it is still attached.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onTemplatesList(List<TemplatesBean> list) {
                referencePicList.clear();
                referencePicList.addAll(list);
                // The template row may already hold this list when it arrives.
                if (referencePicAdapter != null) {
                    referencePicAdapter.notifyDataSetChanged();
                }
                // The first template becomes bean and the hint text; an empty list leaves both as
                // they were.
                if (referencePicList.size() > 0) {
                    bean = referencePicList.get(0);
                    binding.hint.setText(bean.content);
                }
            }

            @Override
            public void onTitleList(List<FunctionBean> functionBeans) {
            }
        });
        // Requests templates with 3; the list arrives in onTemplatesList.
        functionPresenter.getAdministrativeTemplates(3);
    }

    /**
     * Builds the template row and the ratio row. It reads ratio from index 0, so ratioBeanList
     * must hold at least one entry; it is called only from the OneClickPicture handler, right
     * after the list is filled.
     */
    private void initRecyclerView() {
        binding.recyclerViewTop.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.recyclerViewTop.setNestedScrollingEnabled(false);
        referencePicAdapter = new ReferencePicAdapter(getActivity(), referencePicList);
        binding.recyclerViewTop.setAdapter(referencePicAdapter);
        referencePicAdapter.setOnClickListening(new ReferencePicAdapter.OnClickListening() {
            @Override
            public void onClick(int position) {
                // The template dialog opens only when isFastClick accepts the tap, the same gate
                // onClick uses.
                if (OnClickUtil.isFastClick()) {
                    ReferencePictureDialog dialog = new ReferencePictureDialog(getActivity(), referencePicList, position);
                    dialog.show();
                    dialog.setOnClickListening(new ReferencePictureDialog.OnClickListening() {
                        @Override
                        public void onClick(TemplatesBean templatesBean) {
                            // Applying a template copies its manner and prompt and previews its
                            // reference image. It leaves specific and path alone, so that image is
                            // only shown and never uploaded.
                            manner = templatesBean.manner;
                            bean = templatesBean;
                            binding.describe.setText(templatesBean.content);
                            ImageLoad.loadBitmap(getContext(), templatesBean.referenceImage, binding.picture);
                        }
                    });
                }
            }
        });

        // Every rebuild resets the selected ratio to the first option.
        ratio = ratioBeanList.get(0).ratio;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.recyclerView.setNestedScrollingEnabled(false);
        PicRatioAdapter picRatioAdapter = new PicRatioAdapter(getActivity(), ratioBeanList);
        binding.recyclerView.setAdapter(picRatioAdapter);
        picRatioAdapter.setOnClickListening(position -> {
            picRatioAdapter.setPosition(position);
            position1 = position;
            // The chip tap is the only place ratio changes after a rebuild; submit reads this
            // field.
            ratio = ratioBeanList.get(position).ratio;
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
                // Shows the length against 1000, e.g. 12/1000. The count is only displayed;
                // nothing here stops longer text.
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
        if (v.getId() == R.id.deepseek) {
            // Opens the chat screen with this fragment's deepseek value; the deepseek observer
            // fills the prompt from messages carrying the same value.
            Intent intent = new Intent(getContext(), ChatActivity.class);
            intent.putExtra("deepseek", deepseek);
            intent.putExtra("isRole", 1);
            startActivity(intent);
        } else if (v.getId() == R.id.clear) {
            binding.describe.setText("");
        } else if (v.getId() == R.id.close) {
            // Dropping the reference sets specific to 0, so the next submit skips the upload and
            // sends directly.
            specific = 0;
            path = "";
            binding.close.setVisibility(View.GONE);
            ImageLoad.loadImage(getContext(), 0, binding.picture);
        } else if (v.getId() == R.id.uploadPictures) {
            requestPermissions();
        } else if (v.getId() == R.id.isRecommend) {
            // Each tap flips between recommend 2 with the checked icon and recommend 0 with the
            // unchecked one.
            isRecommend = !isRecommend;
            if (isRecommend) {
                recommend = 2;
                binding.isRecommend.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.select_y), null, null, null);
            } else {
                recommend = 0;
                binding.isRecommend.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.select_n), null, null, null);
            }
        } else if (v.getId() == R.id.submit) {
            String s = binding.describe.getText().toString();
            if (TextUtils.isEmpty(s)) {
                UITools.showToast("请输入文字");
                return;
            }
            // Editing the prompt after applying a template leaves template mode. For example, with
            // manner 2 and text that no longer equals bean.content, manner becomes 1 and a new
            // picture is generated.
            if (bean != null && !s.equals(bean.content)) {
                manner = 1;
            }
            hashMap.clear();
            // Reads the host activity's static functionBean, so a function must already be set
            // there before submit.
            hashMap.put("functionId", OneClickPictureActivity.functionBean.id);
            hashMap.put("recommend", recommend);
            // Template mode saves a record with the prompt as cueWord and the template's first
            // file URL as outcome; ratio, count and reference are not sent.
            if (manner == 2) {
                hashMap.put("cueWord", s);
                hashMap.put("outcome", bean.fileList.get(0).url);
                functionPresenter.airecordsaveRecord(hashMap);
            } else {
                hashMap.put("content", s);
                hashMap.put("ratio", ratio);
                hashMap.put("specific", specific);
                hashMap.put("imgCount", imgCount);
                // With a reference picture, the request waits for ossSucceed to add referenceImage
                // and scale to this same map.
                if (specific > 0) {
                    ossPresenter.ossUpload(path);
                } else {
                    functionPresenter.airecordCreateHuoShan(hashMap);
                }
            }
        } else if (v.getId() == R.id.tag) {
            // Puts a random template into the hint only. The prompt and manner change only when
            // the hint is tapped.
            if (referencePicList.size() > 0) {
                Random rand = new Random();
                int randomNum = rand.nextInt(referencePicList.size());
                bean = referencePicList.get(randomNum);
                binding.hint.setText(bean.content);
            }
        } else if (v.getId() == R.id.hint) {
            // templates may not be loaded yet
            if (bean != null) {
                // A template with manner 2 then submits as a save unless the prompt is edited.
                manner = bean.manner;
                binding.describe.setText(bean.content);
            }
        }

    }

    /**
     * 请求动态权限
     */
    private void requestPermissions() {
        XXPermissions.with(getContext())
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(new PermissionInterceptor("1、相机权限：用于拍照作用\n2、存储权限：用于访问本地图片上传"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // Continues only when every requested permission is granted; a partial
                        // grant returns without opening the gallery.
                        if (!allGranted) {
                            return;
                        }
                        ImageSelector imageSelector = new ImageSelector();
                        imageSelector.initConfigSelcetHead1(getContext());
                        // Opens single-photo selection with request code 1001. The chosen file
                        // goes to the settings screen rather than being used directly.
                        GalleryFinal.openGallerySingle(1001, imageSelector.getFunctionConfig(), new GalleryFinal.OnHanlderResultCallback() {
                            @Override
                            public void onHanlderSuccess(int i, List<PhotoInfo> list) {
                                // A null or empty selection is ignored.
                                if (list == null || list.size() <= 0) {
                                    return;
                                }
                                // Passes 0 as the last argument, the same type value the
                                // ReferenceBean observer accepts.
                                ReferencePictureSettingsActivity.startActivity(getContext(), list.get(0).getPhotoPath(), 0);
                            }

                            @Override
                            public void onHanlderFailure(int i, String s) {

                            }
                        });
                    }
                });
    }
}
