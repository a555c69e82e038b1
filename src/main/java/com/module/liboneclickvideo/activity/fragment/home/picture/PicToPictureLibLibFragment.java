/*
 * Collects a text prompt, an optional reference image, an aspect ratio, an image count and a
 * recommend flag, then submits them through FunctionPresenter. The reference image can come from a
 * template picked in ReferencePictureDialog, a gallery or camera photo uploaded by OssPresenter, a
 * LiveEventBus "ReferenceBean" event, or the host activity's static homeBean. The fields manner,
 * path, specific and bean are shared by all these handlers and decide what submit sends. When
 * manner is 2 it saves the chosen template's existing output; otherwise it creates a new record
 * and needs a non-empty path.
 */
package com.module.liboneclickvideo.activity.fragment.home.picture;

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

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.module.liboneclickvideo.App;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.abapterlib.CopiesAdapter;
import com.module.liboneclickvideo.abapterlib.RatioAdapter;
import com.module.liboneclickvideo.abapterlib.ReferencePicAdapter;
import com.module.liboneclickvideo.activity.home.OneClickPictureActivity;
import com.module.liboneclickvideo.activity.home.ReferencePictureSettingsActivity;
import com.module.liboneclickvideo.activity.msg.ChatActivity;
import com.module.liboneclickvideo.bean.FunctionBean;
import com.module.liboneclickvideo.bean.Msg;
import com.module.liboneclickvideo.bean.ReferenceBean;
import com.module.liboneclickvideo.bean.TemplatesBean;
import com.module.liboneclickvideo.databinding.FragmentPicPiutureLiblibBinding;
import com.module.liboneclickvideo.dialog.ReferencePictureDialog;
import com.module.liboneclickvideo.dialog.UploadPicturesDialog;
import com.module.liboneclickvideo.mvp.FunctionPresenter;
import com.module.liboneclickvideo.mvp.OssPresenter;
import com.module.liboneclickvideo.mvp.view.FunctionView;
import com.module.liboneclickvideo.mvp.view.OssView;
import com.module.liboneclickvideo.utils.UITools;
import com.module.liboneclickvideo.utls.FileUtil;
import com.module.liboneclickvideo.utls.ImageLoad;
import com.module.liboneclickvideo.utls.OnClickUtil;
import com.module.liboneclickvideo.utls.StringUtils;
import com.module.liboneclickvideo.view.ImageSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PicToPictureLibLibFragment extends Fragment implements View.OnClickListener {

    /**
     * Inflated in onCreateView and read by every handler below, so no listener may run before
     * onCreateView has returned.
     */
    FragmentPicPiutureLiblibBinding binding;
    //尺寸
    private int position1 = 0;
    //数量
    private int position2 = 0;
    /**
     * Toggled by the isRecommend view; recommend mirrors it, 2 when true and 0 when false, and is
     * sent under the "recommend" key.
     */
    private boolean isRecommend = true;
    //是否推荐 0 ->不推荐 2 ->推荐
    private int recommend = 2;
    /**
     * Decides the submit branch: 2 saves the template's output, any other value creates from path.
     * Only the template dialog can set a value other than 1; upload success, initDefault and
     * edited prompt text all put it back to 1.
     */
    private int manner = 1;
    //图片数量
    private int imgCount = 1;
    //参考图
    private int specific = 0;
    //尺寸
    private String ratio = "";
    /**
     * URL or local path of the current reference image; empty means none, which sends
     * uploadPictures to the upload dialog and blocks a create submit.
     */
    private String path = "";

    /**
     * Reused for every submit and cleared first, so keys from an earlier branch such as "outcome"
     * never reach a later create call.
     */
    HashMap hashMap = new HashMap<>();
    /**
     * Last template picked in the dialog; the manner 2 branch reads its fileList and
     * referenceImage. initDefault leaves it set, so the text comparison in submit still runs after
     * the reference is closed.
     */
    TemplatesBean bean;
    private ReferencePicAdapter referencePicAdapter;
    private OssPresenter ossPresenter;

    public static Fragment getInstance() {
        return new PicToPictureLibLibFragment();
    }

    private FunctionPresenter functionPresenter;
    /**
     * Default 50; overwritten by the progress of each type 3 ReferenceBean event.
     */
    public float progress = 50;
    /**
     * Passed to ChatActivity as the "deepseek" extra and matched against Msg.deepseek, so chat
     * replies tagged for another screen don't overwrite this prompt.
     */
    int deepseek = 3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pic_piuture_liblib, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.clear.setOnClickListener(this);
        binding.isRecommend.setOnClickListener(this);
        binding.uploadPictures.setOnClickListener(this);
        binding.close.setOnClickListener(this);
        binding.submit.setOnClickListener(this);
        binding.deepseek.setOnClickListener(this);
        // initRecyclerView must come before initData because onTemplatesList calls
        // notifyDataSetChanged on referencePicAdapter, which initRecyclerView creates.
        initTextChange();
        initRecyclerView();
        initData();

        // The global App.pngInt decides which screen handles a "pngFile" path; this fragment sets
        // it to 2 in its gallery and camera callbacks.
        LiveEventBus.get("pngFile", String.class).observe(getViewLifecycleOwner(), s -> {
            if (App.pngInt == 2) {
                ossPresenter.ossUpload(s);
            }
        });
        //DeepSeek
        LiveEventBus.get("deepseek", Msg.class).observe(getViewLifecycleOwner(), msg -> {
            if (msg.deepseek == deepseek) {
                binding.describe.setText(msg.getContent());
            }
        });
        // The Integer payload is ignored; any "OneClickPicture" event just refreshes the power
        // label from the host's static functionBean, when one is set.
        LiveEventBus.get("OneClickPicture", Integer.class).observe(getViewLifecycleOwner(), integer -> {
            if (OneClickPictureActivity.functionBean != null) {
                binding.power.setText(OneClickPictureActivity.functionBean.power);
            }
        });
        //创作参考
        LiveEventBus.get("ReferenceBean", ReferenceBean.class).observe(getViewLifecycleOwner(), referenceBean -> {
            // Only type 3 events are handled here, the same type passed to
            // ReferencePictureSettingsActivity. topStv is hidden first, so only specific 3 leaves
            // it visible; specific 0 re-uploads the event's path, and other values change only the
            // fields.
            if (referenceBean.type == 3) {
                specific = referenceBean.specific;
                progress = referenceBean.progress;
                binding.topStv.setVisibility(View.GONE);
                if (specific == 0) {
                    ossPresenter.ossUpload(referenceBean.path);
                } else if (specific == 3) {
                    binding.topStv.setVisibility(View.VISIBLE);
                }
            }
        });

        // ossSucceed runs after any upload started here: the uploaded image replaces any chosen
        // template, so manner goes back to 1 and path becomes the returned URL.
        ossPresenter = new OssPresenter(getContext(), new OssView() {
            @Override
            public void ossSucceed(String imgUrl) {
                manner = 1;
                binding.topStv.setVisibility(View.GONE);
                binding.close.setVisibility(View.VISIBLE);
                binding.zi.setVisibility(View.GONE);
                path = imgUrl;
                ImageLoad.loadImage(getContext(), imgUrl, binding.picture);
            }
        });

        // Prefills the prompt and reference when the host was opened with a homeBean of platform 3
        // and functionType 4; path is set directly, so submit can create without a new upload.
        if (OneClickPictureActivity.homeBean != null && OneClickPictureActivity.homeBean.platform == 3 && OneClickPictureActivity.homeBean.functionType == 4) {
            binding.describe.setText(OneClickPictureActivity.homeBean.cueWord);
            binding.close.setVisibility(View.VISIBLE);
            binding.zi.setVisibility(View.GONE);
            path = OneClickPictureActivity.homeBean.referenceImage;
            ImageLoad.loadImage(getContext(), path, binding.picture);
        }
    }

    /**
     * Shared with ReferencePicAdapter and ReferencePictureDialog. onTemplatesList refills it in
     * place with clear and addAll, so the adapter keeps a valid reference to the same list.
     */
    private List<TemplatesBean> referencePicList = new ArrayList<>();

    private void initData() {
        functionPresenter = new FunctionPresenter(getContext(), new FunctionView() {

            @Override
            public void onTemplatesList(List<TemplatesBean> list) {
                referencePicList.clear();
                referencePicList.addAll(list);
                referencePicAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSucceed() {
                // A successful create or save closes the host activity, if it is still attached.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onTitleList(List<FunctionBean> list) {

            }
        });
        // Template results arrive in onTemplatesList, which fills the horizontal list at the top.
        functionPresenter.getAdministrativeTemplates(4);
    }

    private void initRecyclerView() {
        binding.recyclerViewTop.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewTop.setNestedScrollingEnabled(false);
        referencePicAdapter = new ReferencePicAdapter(getActivity(), referencePicList);
        binding.recyclerViewTop.setAdapter(referencePicAdapter);
        referencePicAdapter.setOnClickListening(new ReferencePicAdapter.OnClickListening() {
            @Override
            public void onClick(int position) {
                // isFastClick returning false marks a repeated tap, which is dropped.
                if (!OnClickUtil.isFastClick()) {
                    return;
                }
                ReferencePictureDialog referencePictureDialog = new ReferencePictureDialog(getActivity(), referencePicList, position);
                referencePictureDialog.show();
                referencePictureDialog.setOnClickListening(new ReferencePictureDialog.OnClickListening() {
                    @Override
                    public void onClick(TemplatesBean templatesBean) {
                        // Adopting a template copies its manner, image and prompt text. The prompt
                        // is compared against bean.content on submit, so editing it later turns
                        // the request into a create.
                        manner = templatesBean.manner;
                        path = templatesBean.referenceImage;
                        bean = templatesBean;
                        binding.describe.setText(templatesBean.content);
                        binding.zi.setVisibility(View.GONE);
                        ImageLoad.loadBitmap(getContext(), templatesBean.referenceImage, binding.picture);
                    }
                });
            }
        });

        // The default ratio is entry 0, matching the initial position1 of 0; picking another cell
        // re-reads the ratio at the same index.
        ratio = StringUtils.getPicRatioList().get(0).ratio;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setNestedScrollingEnabled(false);
        RatioAdapter adapter1 = new RatioAdapter(getActivity(), StringUtils.getPicRatioList());
        binding.recyclerView.setAdapter(adapter1);
        adapter1.setOnClickListening(new RatioAdapter.OnClickListening() {
            @Override
            public void onClick(int position) {
                adapter1.setPosition(position);
                position1 = position;
                ratio = StringUtils.getPicRatioList().get(position).ratio;
            }
        });

        binding.recyclerView1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView1.setNestedScrollingEnabled(false);
        CopiesAdapter adapter = new CopiesAdapter(getActivity(), StringUtils.getCopiesList());
        binding.recyclerView1.setAdapter(adapter);
        adapter.setOnClickListening(new CopiesAdapter.OnClickListening() {
            @Override
            public void onClick(int position) {
                adapter.setPosition(position);
                position2 = position;
                // The count is one more than the cell index: cell 0 requests 1 image and cell 3
                // requests 4.
                imgCount = position + 1;
            }
        });
    }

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
                // The counter only shows the length against 1000, for example 12 characters gives
                // "12/1000"; this watcher enforces no limit.
                binding.causeNum.setText(s.toString().length() + "/1000");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A single fast-click guard covers every button routed to this listener.
        if (!OnClickUtil.isFastClick()) {
            return;
        }
        // The deepseek and clear checks are separate ifs ahead of the else-if chain; the view ids
        // are distinct, so only one branch matches a click.
        if (v.getId() == R.id.deepseek) {
            Intent intent = new Intent(getContext(), ChatActivity.class);
            intent.putExtra("deepseek", deepseek);
            intent.putExtra("isRole", 1);
            startActivity(intent);
        }
        //清空文字输入框
        if (v.getId() == R.id.clear) {
            binding.describe.setText("");
        }
        //取消移除参考图
        if (v.getId() == R.id.close) {
            initDefault();
        }
        //上传图片
        else if (v.getId() == R.id.uploadPictures) {
            // With a reference already set, the settings screen is opened with type 3 and the
            // current specific instead of uploading again.
            if (!TextUtils.isEmpty(path)) {
                ReferencePictureSettingsActivity.startActivity(getContext(), path, 3, specific);
            } else {
                UploadPicturesDialog uploadPicturesDialog = new UploadPicturesDialog(getActivity());
                uploadPicturesDialog.show();
                uploadPicturesDialog.setOnClickListening(new UploadPicturesDialog.OnClickListening() {
                    @Override
                    public void onClick(int model) {
                        // Model 1 opens the gallery; any other value opens the camera. Both use
                        // request code 1001 and the same checks.
                        if (model == 1) {
                            ImageSelector imageSelector = new ImageSelector();
                            imageSelector.initConfigCamera(getActivity());
                            GalleryFinal.openGallerySingle(1001, imageSelector.getFunctionConfig(), new GalleryFinal.OnHanlderResultCallback() {
                                @Override
                                public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                                    // A photo over 10MB is dropped before App.pngInt is set, while
                                    // a wrong format is rejected after it. A passing photo is
                                    // uploaded, and the result returns through ossSucceed.
                                    if (resultList != null && resultList.size() > 0) {
                                        //判断图片大小
                                        if (FileUtil.isImageOver10MB(new File(resultList.get(0).getPhotoPath())))
                                            return;
                                        App.pngInt = 2;
                                        //判断格式
                                        if (!FileUtil.isImageFormat(getActivity(), new File(resultList.get(0).getPhotoPath())))
                                            return;
                                        //上传图片至Oss
                                        ossPresenter.ossUpload(resultList.get(0).getPhotoPath());
                                    }
                                }

                                @Override
                                public void onHanlderFailure(int requestCode, String errorMsg) {

                                }
                            });
                        } else {
                            ImageSelector imageSelector = new ImageSelector();
                            imageSelector.initConfigCamera(getActivity());
                            GalleryFinal.openCamera(1001, imageSelector.getFunctionConfig(), new GalleryFinal.OnHanlderResultCallback() {
                                @Override
                                public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                                    // Same size, flag and format checks as the gallery path, then
                                    // the same upload.
                                    if (resultList != null && resultList.size() > 0) {
                                        //判断图片大小
                                        if (FileUtil.isImageOver10MB(new File(resultList.get(0).getPhotoPath())))
                                            return;
                                        App.pngInt = 2;
                                        //判断格式
                                        if (!FileUtil.isImageFormat(getActivity(), new File(resultList.get(0).getPhotoPath())))
                                            return;
                                        //上传图片至Oss
                                        ossPresenter.ossUpload(resultList.get(0).getPhotoPath());
                                    }
                                }

                                @Override
                                public void onHanlderFailure(int requestCode, String errorMsg) {

                                }
                            });
                        }
                    }
                });
            }
        }
        //是否推荐
        else if (v.getId() == R.id.isRecommend) {
            isRecommend = !isRecommend;
            if (isRecommend) {
                recommend = 2;
                // The drawable shows the new state: select_y while recommend is 2, select_n while
                // it is 0.
                binding.isRecommend.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.select_y), null, null, null);
            } else {
                recommend = 0;
                binding.isRecommend.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.select_n), null, null, null);
            }
        }
        //发送
        else if (v.getId() == R.id.submit) {
            String s = binding.describe.getText().toString();
            if (TextUtils.isEmpty(s)) {
                UITools.showToast("请输入文字");
                return;
            }
            // Changing the prompt after picking a template demotes the request to create: a manner
            // 2 template with one changed character becomes manner 1, which needs a path and calls
            // airecordCreate.
            if (bean != null) {
                if (!s.equals(bean.content)) {
                    manner = 1;
                }
            }
            hashMap.clear();
            // The function id is read from the host activity's static functionBean, which must be
            // set before submit is pressed.
            hashMap.put("functionId", OneClickPictureActivity.functionBean.id);
            hashMap.put("recommend", recommend);
            // Manner 2 comes only from a template, which also sets bean, so bean and its first
            // fileList entry supply the output and the reference image.
            if (manner == 2) {
                hashMap.put("cueWord", s);
                hashMap.put("outcome", bean.fileList.get(0).url);
                hashMap.put("referenceImage", bean.referenceImage);
                functionPresenter.airecordsaveRecord(hashMap);
            } else {
                // A create request needs a reference image, so it stops here with a toast when
                // path is empty.
                if (TextUtils.isEmpty(path)) {
                    UITools.showToast("请选择参考图");
                    return;
                }
                // The create payload sends the prompt as "content", while the save payload sends
                // it as "cueWord".
                hashMap.put("content", s);
                hashMap.put("ratio", ratio);
                hashMap.put("specific", specific);
                hashMap.put("imgCount", imgCount);
                hashMap.put("referenceImage", path);
                functionPresenter.airecordCreate(hashMap);
            }
        }
    }

    /**
     * Returns to the no-reference state: specific 0, empty path, placeholder visible and the close
     * button hidden. manner goes back to 1, so submit asks for a reference image again.
     */
    private void initDefault() {
        manner = 1;
        specific = 0;
        path = "";
        binding.close.setVisibility(View.GONE);
        binding.topStv.setVisibility(View.GONE);
        binding.zi.setVisibility(View.VISIBLE);
        ImageLoad.loadImage(getContext(), 0, binding.picture);
    }

}
