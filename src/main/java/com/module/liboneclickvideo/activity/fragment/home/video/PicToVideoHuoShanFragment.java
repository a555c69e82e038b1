/*
 * Collects a text prompt, one reference image, an aspect ratio and a clip length, then either
 * starts an image-to-video job or saves a record copied from a backend template. The reference
 * image can come from a gallery or camera pick uploaded through OssPresenter, from a template
 * picked in ReferencePictureDialog, or from OneClickVideoActivity.homeBean. Each of these sets the
 * shared path and manner fields that the submit branch reads. LiveEventBus observers bring in
 * prompt text from ChatActivity, cropped png files, reference-strength settings and price
 * refreshes. Duration taps call getFunctionById, which stores the chosen function in the static
 * OneClickVideoActivity.functionBean; submit later reads its id.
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
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.module.liboneclickvideo.App;
import com.module.liboneclickvideo.IService;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.abapterlib.DurationAdapter;
import com.module.liboneclickvideo.abapterlib.RatioAdapter;
import com.module.liboneclickvideo.abapterlib.ReferencePicAdapter;
import com.module.liboneclickvideo.activity.home.OneClickVideoActivity;
import com.module.liboneclickvideo.activity.home.ReferencePictureSettingsActivity;
import com.module.liboneclickvideo.activity.msg.ChatActivity;
import com.module.liboneclickvideo.bean.FunctionBean;
import com.module.liboneclickvideo.bean.Msg;
import com.module.liboneclickvideo.bean.ReferenceBean;
import com.module.liboneclickvideo.bean.TemplatesBean;
import com.module.liboneclickvideo.databinding.FragmentPicVideoHuoshanBinding;
import com.module.liboneclickvideo.dialog.LoadingDialog;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/***
 * 图生视频
 */
public class PicToVideoHuoShanFragment extends Fragment implements View.OnClickListener {

    FragmentPicVideoHuoshanBinding binding;
    /**
     * Template last picked in ReferencePictureDialog, null until one is picked. Submit compares
     * its content with the prompt, and when manner is 2 it sends this template's first file URL
     * and reference image.
     */
    TemplatesBean bean;

    private int position1 = 0;
    private int position2 = 0;
    private FunctionPresenter functionPresenter;
    private ReferencePicAdapter referencePicAdapter;
    /**
     * Kept in step with recommend: true goes with 2 and false with 0. The isRecommend tap flips
     * both together.
     */
    private boolean isRecommend = true;
    private LoadingDialog loadingDialog;

    private int recommend = 2;//是否为推荐模板
    private int manner = 1;//1: 原创 2: 仿制
    private int imgCount = 1;//输出视频数量
    private int specific = 0; //0: 默认，1：提示词引导，2: 结构引导

    private String ratio = "";//分辨率
    /**
     * Reference image URL or path, where empty means none is chosen. Submit's create branch
     * refuses to run while it is empty, and the uploadPictures tap opens the picker only while it
     * is empty.
     */
    private String path = "";
    /**
     * One map is reused for every submit and cleared first. Without the clear, keys such as scale
     * or outcome from an earlier submit would ride along on the next request.
     */
    HashMap hashMap = new HashMap();
    private OssPresenter ossPresenter;
    /**
     * Guidance strength from the reference settings event, 50 by default. Submit divides it by 100
     * for specific 1 (50 gives 0.5) or by 10 for specific 2 (50 gives 5.0).
     */
    public float progress = 50;
    /**
     * Tag passed to ChatActivity and checked on every returned Msg, so only replies carrying 6
     * fill this prompt.
     */
    int deepseek = 6;
    private DurationAdapter durationAdapter;

    /**
     * The list index maps to a function id of index + 7 in the duration click handler, so "5秒" is
     * id 7 and "10秒" is id 8.
     */
    List<String> durationList = new ArrayList<>();


    public static Fragment getInstance() {
        PicToVideoHuoShanFragment fragment = new PicToVideoHuoShanFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every other method touches binding, so none of them may run before this inflate.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pic_video_huoshan, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingDialog = new LoadingDialog(getContext());
        binding.clear.setOnClickListener(this);
        binding.isRecommend.setOnClickListener(this);
        binding.uploadPictures.setOnClickListener(this);
        binding.close.setOnClickListener(this);
        binding.submit.setOnClickListener(this);
        binding.deepseek.setOnClickListener(this);

        // The list is cleared before filling because the fragment instance and its fields can
        // outlive a destroyed view, and onViewCreated then runs again on the same list.
        durationList.clear();
        durationList.add("5秒");
        durationList.add("10秒");

        // initRecyclerView must run before initData, because the template callback in initData
        // calls referencePicAdapter, which is only created in initRecyclerView.
        initTextChange();
        initRecyclerView();
        initData();

        //截取png图片
        LiveEventBus
                .get("pngFile", String.class)
                .observe(getViewLifecycleOwner(), s -> {
                    // The file is uploaded only while the shared App.pngInt holds 3, the value
                    // this fragment sets just before uploading a picked image. Any other value
                    // leaves the file unhandled here.
                    if (App.pngInt == 3) {
                        ossPresenter.ossUpload(s);
                    }
                });

        //deepseek 内容点击后赋值
        LiveEventBus.get("deepseek", Msg.class).observe(getViewLifecycleOwner(), msg -> {
            if (msg.deepseek == deepseek) {
                binding.describe.setText(msg.getContent());
            }
        });

        LiveEventBus.get("OneClickVideo", Integer.class).observe(getViewLifecycleOwner(), integer -> {
            if (OneClickVideoActivity.functionBean != null) {
                // On this event the shown power text is refreshed from the shared functionBean,
                // and the duration highlight goes back to its first entry.
                binding.power.setText(OneClickVideoActivity.functionBean.power);
                if (durationAdapter != null) {
                    durationAdapter.setPosition(0);
                }
            }
        });


        //参考图
        LiveEventBus.get("ReferenceBean", ReferenceBean.class).observe(getViewLifecycleOwner(), bean -> {
            // Type 5 is the value this fragment passes to ReferencePictureSettingsActivity, so
            // only settings opened from here are taken. With specific 0 the returned path is
            // uploaded again and replaces path through ossSucceed. With 1 or 2, only the mode and
            // strength change and the current path stays.
            if (bean.type == 5) {
                specific = bean.specific;
                progress = bean.progress;
                if (specific == 0) {
                    ossPresenter.ossUpload(bean.path);
                }
            }
        });


        ossPresenter = new OssPresenter(getContext(), new OssView() {
            @Override
            public void ossSucceed(String url) {
                // An uploaded image always counts as original, so submit takes the airecordCreate
                // branch even if a template had been picked before.
                manner = 1;
                binding.close.setVisibility(View.VISIBLE);
                binding.zi.setVisibility(View.GONE);
                path = url;
                ImageLoad.loadImage(getContext(), url, binding.picture);
            }
        });

        //返回点击发布
        if (OneClickVideoActivity.homeBean != null && OneClickVideoActivity.homeBean.platform == 2 && OneClickVideoActivity.homeBean.functionType == 2) {
            binding.describe.setText(OneClickVideoActivity.homeBean.cueWord);
            binding.close.setVisibility(View.VISIBLE);
            binding.zi.setVisibility(View.GONE);
            path = OneClickVideoActivity.homeBean.referenceImage;
            ImageLoad.loadImage(getContext(), path, binding.picture);
        }

    }

    /**
     * Builds the presenter and asks for backend-kept templates with argument 2. The returned list
     * refills the top row through onTemplatesList.
     */
    private void initData() {
        functionPresenter = new FunctionPresenter(getContext(), new FunctionView() {
            @Override
            public void onTitleList(List<FunctionBean> list) {

            }

            @Override
            public void onSucceed() {
                // A successful save or create closes the host activity, if it is still attached.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onTemplatesList(List<TemplatesBean> list) {
                // The same list object that was handed to the adapter's constructor is refilled in
                // place instead of being replaced by a new list.
                referencePicList.clear();
                referencePicList.addAll(list);
                referencePicAdapter.notifyDataSetChanged();
            }

        });
        functionPresenter.getAdministrativeTemplates(2);//获取 参考图（后台维护）
    }

    private List<TemplatesBean> referencePicList = new ArrayList<>();

    private void initRecyclerView() {


        binding.recyclerViewTop.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewTop.setNestedScrollingEnabled(false);
        referencePicAdapter = new ReferencePicAdapter(getActivity(), referencePicList);
        binding.recyclerViewTop.setAdapter(referencePicAdapter);
        referencePicAdapter.setOnClickListening(new ReferencePicAdapter.OnClickListening() {
            @Override
            public void onClick(int position) {
                // The dialog opens only when OnClickUtil.isFastClick returns true, the same gate
                // onClick uses for every view tap.
                if (OnClickUtil.isFastClick()) {
                    ReferencePictureDialog pictureDialog = new ReferencePictureDialog(getActivity(), referencePicList, position);
                    pictureDialog.show();
                    pictureDialog.setOnClickListening(new ReferencePictureDialog.OnClickListening() {
                        @Override
                        public void onClick(TemplatesBean templatesBean) {
                            // A picked template brings its own manner, image and prompt. A manner
                            // of 2 sends submit down the save-record branch, as long as the prompt
                            // is left unchanged.
                            manner = templatesBean.manner;
                            path = templatesBean.referenceImage;
                            bean = templatesBean;
                            binding.describe.setText(templatesBean.content);
                            binding.zi.setVisibility(View.GONE);
                            ImageLoad.loadBitmap(getContext(), templatesBean.referenceImage, binding.picture);
                        }
                    });
                }

            }
        });

        //设置分辨率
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
                // The size is read again from the list by the tapped index, which keeps ratio
                // matched to the highlighted entry.
                ratio = StringUtils.getRatioHuoShanList().get(position).size;
            }
        });

        //设置秒
        binding.recyclerView1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView1.setNestedScrollingEnabled(false);
        durationAdapter = new DurationAdapter(getActivity(), durationList);
        binding.recyclerView1.setAdapter(durationAdapter);
        // A duration tap asks for function id position + 7: index 0 asks for 7 and index 1 asks
        // for 8. The reply replaces the shared functionBean and the power shown.
        durationAdapter.setOnClickListening(position -> {
            durationAdapter.setPosition(position);
            position2 = position;

            HashMap hb = new HashMap();

            hb.put("id", position + 7);
            getFunctionById(hb);
        });

    }

    /**
     * 设置功能（时长）
     */
    public void getFunctionById(HashMap map) {
        loadingDialog.show();
        RetrofitUtil.getRetrofitUtil().
                getRetrofitToken(App.BaseUrl).
                create(IService.class).
                getFunctionById(map).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new MyObserver<XResponse<List<FunctionBean>>>(getContext()) {
                    @Override
                    public void onNext(XResponse<List<FunctionBean>> response) {
                        super.onNext(response);
                        loadingDialog.dismiss();
                        // A reply counts only when it is non-null, carries App.Code and has at
                        // least one entry. Otherwise functionBean keeps whatever value it had
                        // before.
                        if (response != null && response.getCode() == App.Code && response.getData().size() > 0) {
                            //存储功能Id 和功能能量值
                            OneClickVideoActivity.functionBean = response.getData().get(0);
                            if (OneClickVideoActivity.functionBean != null) {
                                binding.power.setText(OneClickVideoActivity.functionBean.power);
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
        binding.describe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the current length against 1000; for example, 12 typed
                // characters show "12/1000".
                binding.causeNum.setText(editable.toString().length() + "/1000");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // One gate covers every tap. The deepseek and clear checks are separate ifs, while the
        // rest form a single else-if chain.
        if (!OnClickUtil.isFastClick()) return;
        if (v.getId() == R.id.deepseek) {
            Intent intent = new Intent(getContext(), ChatActivity.class);
            intent.putExtra("deepseek", deepseek);
            intent.putExtra("isRole", 1);
            startActivity(intent);
        }

        if (v.getId() == R.id.clear) {
            binding.describe.setText("");
        }

        if (v.getId() == R.id.close) {
            initDefault();
        } else if (v.getId() == R.id.uploadPictures) {

            // Once an image is set, tapping opens the reference settings with type 5 and the
            // current specific instead of the picker.
            if (!TextUtils.isEmpty(path)) {
                //参考图设置
                ReferencePictureSettingsActivity.startActivity(getContext(), path, 5, specific);
                return;
            }

            UploadPicturesDialog dialog = new UploadPicturesDialog(getActivity());
            dialog.show();
            dialog.setOnClickListening(new UploadPicturesDialog.OnClickListening() {
                @Override
                public void onClick(int position) {
                    // Position 1 opens a single-image gallery pick; any other position opens the
                    // camera. Both use request code 1001.
                    if (position == 1) {
                        ImageSelector mImageSelector = new ImageSelector();
                        mImageSelector.initConfigCamera(getActivity());
                        GalleryFinal.openGallerySingle(1001, mImageSelector.getFunctionConfig(), new GalleryFinal.OnHanlderResultCallback() {
                            @Override
                            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                if (resultList != null && resultList.size() > 0) {
                                    //限制上传图片大小 最大10M
                                    if (FileUtil.isImageOver10MB(new File(resultList.get(0).getPhotoPath()))) {
                                        return;
                                    }

                                    App.pngInt = 3;

                                    //判断图片格式
                                    if (!FileUtil.isImageFormat(getActivity(), (new File(resultList.get(0).getPhotoPath())))) {
                                        return;
                                    }

                                    ossPresenter.ossUpload(resultList.get(0).getPhotoPath());
                                }
                            }

                            @Override
                            public void onHanlderFailure(int requestCode, String errorMsg) {

                            }
                        });
                    } else {
                        ImageSelector mImageSelector = new ImageSelector();
                        mImageSelector.initConfigCamera(getActivity());
                        GalleryFinal.openCamera(1001, mImageSelector.getFunctionConfig(), new GalleryFinal.OnHanlderResultCallback() {
                            @Override
                            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                if (resultList != null && resultList.size() > 0) {
                                    if (FileUtil.isImageOver10MB(new File(resultList.get(0).getPhotoPath()))) {
                                        return;
                                    }

                                    // The same order as the gallery branch: the size check, then
                                    // the flag, then the format check, then the upload.
                                    App.pngInt = 3;
                                    //判断图片格式
                                    if (!FileUtil.isImageFormat(getActivity(), (new File(resultList.get(0).getPhotoPath())))) {
                                        return;
                                    }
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
        } else if (v.getId() == R.id.isRecommend) {//是否推荐模板
            // Only the server value recommend and the check icon change here; nothing is sent
            // until submit.
            isRecommend = !isRecommend;
            if (isRecommend) {
                recommend = 2;
                binding.isRecommend.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.select_y), null, null, null);
            } else {
                recommend = 0;
                binding.isRecommend.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.select_n), null, null, null);
            }
        } else if (v.getId() == R.id.submit) {
            String text = binding.describe.getText().toString();
            if (TextUtils.isEmpty(text)) {
                UITools.showToast("请输入文字");
                return;
            }


            //选过模板但文字已改动时，按原创处理
            if (bean != null && !text.equals(bean.content)) {
                manner = 1;
            }

            hashMap.clear();
            // The id comes from OneClickVideoActivity.functionBean, which getFunctionById fills in
            // this fragment.
            hashMap.put("functionId", OneClickVideoActivity.functionBean.id);
            hashMap.put("recommend", recommend);

            // Within this fragment, manner becomes 2 only in the template pick handler, which also
            // sets bean, so bean is non-null on this branch.
            if (manner == 2) {
                hashMap.put("cueWord", text);
                hashMap.put("outcome", bean.fileList.get(0).url);
                hashMap.put("referenceImage", bean.referenceImage);
                functionPresenter.airecordsaveRecord(hashMap);
            } else {
                // The create branch needs a reference image. A prompt alone is rejected with a
                // toast.
                if (TextUtils.isEmpty(path)) {
                    UITools.showToast("请选择参考图");
                    return;
                }
                hashMap.put("content", text);
                hashMap.put("ratio", ratio);
                hashMap.put("specific", specific);
                hashMap.put("imgCount", imgCount);

                // scale is sent only for specific 1 or 2; with specific 0 the request carries no
                // scale.
                if (specific == 1) {//提示词引导
                    hashMap.put("scale", progress / 100);
                } else if (specific == 2) {//结构引导
                    hashMap.put("scale", progress / 10);
                }

                hashMap.put("referenceImage", path);
                functionPresenter.airecordCreate(hashMap);
            }
        }
    }

    /**
     * Called only from the close tap in onClick. The bean field itself is not cleared here.
     */
    private void initDefault() {
        // Clearing path makes the next uploadPictures tap open the picker again. specific goes
        // back to the default 0, and a picked template no longer decides the submit.
        manner = 1;
        specific = 0;
        path = "";
        binding.close.setVisibility(View.GONE);
        binding.topStv.setVisibility(View.GONE);
        binding.zi.setVisibility(View.VISIBLE);
        ImageLoad.loadImage(getContext(), 0, binding.picture);
    }

}
