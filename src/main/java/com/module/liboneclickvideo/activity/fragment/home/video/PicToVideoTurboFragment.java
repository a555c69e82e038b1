/*
 * Builds a form that turns a text prompt plus one reference image, or a first-and-last-frame pair,
 * into a video request. onViewCreated wires the clicks, the prompt counter, three horizontal lists
 * (templates, ratios, durations), the presenters and several LiveEventBus observers, then prefills
 * from OneClickVideoActivity.homeBean. Images reach the slots in three ways: a picker upload
 * through OssPresenter, a ReferenceBean event, or a picked template. Each lands in path, path2 or
 * path3 according to selectPicType or the frame mode. On submit the state is packed into hashMap
 * and sent to airecordsaveRecord when manner is 2, otherwise to airecordCreate, and a successful
 * call finishes the host activity.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.module.liboneclickvideo.App;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.abapterlib.DurationAdapter;
import com.module.liboneclickvideo.abapterlib.RatioAdapter;
import com.module.liboneclickvideo.abapterlib.ReferencePicAdapter;
import com.module.liboneclickvideo.activity.home.OneClickVideoActivity;
import com.module.liboneclickvideo.activity.msg.ChatActivity;
import com.module.liboneclickvideo.bean.FunctionBean;
import com.module.liboneclickvideo.bean.Msg;
import com.module.liboneclickvideo.bean.ReferenceBean;
import com.module.liboneclickvideo.bean.TemplatesBean;
import com.module.liboneclickvideo.databinding.FragmentPicVideoTurboBinding;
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

/**
 * Every click is handled by onClick below, which dispatches on view id; most form state sits in
 * the fields and is read when the user submits.
 */
public class PicToVideoTurboFragment extends Fragment implements View.OnClickListener {

    FragmentPicVideoTurboBinding binding;
    /**
     * Index last tapped in the ratio list.
     */
    private int position1 = 0;
    private int position2 = 0;
    /**
     * isRecommend drives the checkbox icon, while recommend carries the value sent: 2 while
     * checked (the default) and 0 after one tap.
     */
    private boolean isRecommend = true;
    private int recommend = 2;
    /**
     * When true, submit needs both path2 and path3 and sends them joined by a comma, and templates
     * are fetched with second argument 1.
     */
    private boolean isFirstLastFrameBtn = false;//开启首尾帧
    /**
     * Which slot the next upload or ReferenceBean result fills: 1 is the single image, 2 and 3 are
     * the frame pair. The matching upload button sets it before the picker opens.
     */
    private int selectPicType = 1;
    /**
     * Reset to 1 when an image is uploaded, a slot is closed or the prompt is edited away from the
     * chosen template's text; only picking a template sets another value.
     */
    private int manner = 1;//方式 1文本创作/上传图片（默认）2热门灵感
    /**
     * Sent unchanged as imgCount; nothing here changes it.
     */
    private int imgCount = 1;
    /**
     * Taken from the last type 6 ReferenceBean, zeroed when any slot is closed, and sent with
     * create requests.
     */
    private int specific = 0;
    private String ratio = "";
    /**
     * path holds the single reference image, and path2 and path3 hold the frame pair. An empty
     * string means nothing is chosen, and submit rejects that.
     */
    private String path = "";
    private String path2 = "";
    private String path3 = "";
    /**
     * Rebuilt on each frame-mode submit as path2 + "," + path3.
     */
    private String pathFirstLastFrame = "";
    private FunctionPresenter functionPresenter;
    private OssPresenter ossPresenter;
    /**
     * Request parameters. The map is cleared and refilled on every submit, so keys from an earlier
     * mode, such as cueWord, never carry over.
     */
    HashMap hashMap = new HashMap();
    private DurationAdapter durationAdapter;
    private ReferencePicAdapter referencePicAdapter;
    /**
     * Template last picked from the reference dialog; null until then. Submit compares the prompt
     * with its content, and manner 2 sends its fileList and referenceImage.
     */
    TemplatesBean bean;
    /**
     * Overwritten from each type 6 ReferenceBean; starts at 50.
     */
    public float progress = 50;
    /**
     * Tag passed to ChatActivity and compared with incoming Msg.deepseek, so only replies carrying
     * the same value fill the prompt.
     */
    int deepseek = 8;
    /**
     * Holds at most one entry, rebuilt from functionBean.duration on each OneClickVideo event; for
     * example, duration 5 becomes "5秒".
     */
    List<String> durationList = new ArrayList<>();
    /**
     * Shared with ReferencePicAdapter and the preview dialog. onTemplatesList replaces the
     * contents in place, so the adapter keeps the same list instance.
     */
    private List<TemplatesBean> referencePicList = new ArrayList<>();

    /**
     * Takes no arguments; all state starts from the field defaults.
     */
    public static Fragment getInstance() {
        return new PicToVideoTurboFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pic_video_turbo, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every clickable control routes to onClick.
        binding.clear.setOnClickListener(this);
        binding.isRecommend.setOnClickListener(this);
        binding.uploadPictures.setOnClickListener(this);
        binding.uploadPictures2.setOnClickListener(this);
        binding.uploadPictures3.setOnClickListener(this);
        binding.close.setOnClickListener(this);
        binding.close2.setOnClickListener(this);
        binding.close3.setOnClickListener(this);
        binding.firstLastFrameBtn.setOnClickListener(this);
        binding.submit.setOnClickListener(this);
        binding.deepseek.setOnClickListener(this);
        // Order matters here. initRecyclerView must create referencePicAdapter before initData
        // requests templates, because onTemplatesList notifies that adapter. initData must also
        // create functionPresenter before the homeBean prefill below calls it.
        initTextChange();
        initRecyclerView();
        initData();

        //选择图片
        LiveEventBus.get("pngFile", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String string) {
                if (App.pngInt == 4) {
                    ossPresenter.ossUpload(string);
                }
            }
        });

        //获取deepseek
        LiveEventBus.get("deepseek", Msg.class).observe(getViewLifecycleOwner(), new Observer<Msg>() {
            @Override
            public void onChanged(Msg msg) {
                if (msg.deepseek == deepseek) {
                    binding.describe.setText(msg.getContent());
                }
            }
        });
        //刷新金额
        LiveEventBus.get("OneClickVideo", Integer.class).observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (OneClickVideoActivity.functionBean != null) {
                    binding.power.setText(OneClickVideoActivity.functionBean.power);
                    durationList.clear();
                    durationList.add(OneClickVideoActivity.functionBean.duration + "秒");
                    durationAdapter.notifyDataSetChanged();
                }
            }
        });

        //图生视频刷新界面
        LiveEventBus.get("ReferenceBean", ReferenceBean.class).observe(getViewLifecycleOwner(), new Observer<ReferenceBean>() {
            @Override
            public void onChanged(ReferenceBean bean) {
                if (bean.type == 6) {
                    specific = bean.specific;
                    switch (selectPicType) {
                        case 1:
                            binding.close.setVisibility(View.VISIBLE);
                            binding.topStv.setVisibility(View.VISIBLE);
                            binding.picture.setVisibility(View.VISIBLE);
                            binding.zi.setVisibility(View.GONE);
                            ImageLoad.loadImage(getContext(), bean.path, binding.picture);
                            path = bean.path;
                            break;
                        case 2:
                            binding.close2.setVisibility(View.VISIBLE);
                            ImageLoad.loadImage(getContext(), bean.path, binding.picture2);
                            path2 = bean.path;
                            break;
                        case 3:
                            binding.close3.setVisibility(View.VISIBLE);
                            ImageLoad.loadImage(getContext(), bean.path, binding.picture3);
                            path3 = bean.path;
                            break;
                    }
                    progress = bean.progress;
                }
            }
        });

        // Upload callback. The returned picture address fills the slot chosen by selectPicType,
        // and manner drops to 1 so the next submit goes to airecordCreate.
        ossPresenter = new OssPresenter(getContext(), new OssView() {
            @Override
            public void ossSucceed(String picture) {
                manner = 1;
                switch (selectPicType) {
                    case 1:
                        binding.close.setVisibility(View.VISIBLE);
                        binding.picture.setVisibility(View.VISIBLE);
                        binding.zi.setVisibility(View.GONE);
                        path = picture;
                        ImageLoad.loadImage(getContext(), picture, binding.picture);
                        break;
                    case 2:
                        binding.close2.setVisibility(View.VISIBLE);
                        path2 = picture;
                        ImageLoad.loadImage(getContext(), path2, binding.picture2);
                        break;
                    case 3:
                        binding.close3.setVisibility(View.VISIBLE);
                        path3 = picture;
                        ImageLoad.loadImage(getContext(), path3, binding.picture3);
                        break;
                }
            }
        });

        //传回提示词
        if (OneClickVideoActivity.homeBean != null) {
            if (OneClickVideoActivity.homeBean.platform == 1 && OneClickVideoActivity.homeBean.functionType == 2) {
                binding.describe.setText(OneClickVideoActivity.homeBean.cueWord);
                binding.close.setVisibility(View.VISIBLE);
                binding.zi.setVisibility(View.GONE);
                if ("1".equals(OneClickVideoActivity.homeBean.firstAndLastFrames)) {
                    isFirstLastFrameBtn = !isFirstLastFrameBtn;
                    if (isFirstLastFrameBtn) {
                        binding.uploadPictures.setVisibility(View.GONE);
                        binding.uploadPicturesOther.setVisibility(View.VISIBLE);
                        binding.firstLastFrameBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.button_y), null);
                        functionPresenter.getAdministrativeTemplates(2, 1);
                    }
                    if (!TextUtils.isEmpty(OneClickVideoActivity.homeBean.referenceImage) && OneClickVideoActivity.homeBean.referenceImage.contains(",")) {
                        path2 = OneClickVideoActivity.homeBean.referenceImage.split(",")[0];
                        // The -1 limit keeps a trailing empty field. For "a.jpg," this yields
                        // path3 "" rather than an index past the array end, so submit later asks
                        // for a reference image.
                        path3 = OneClickVideoActivity.homeBean.referenceImage.split(",", -1)[1];
                        Glide.with(getActivity()).load(OneClickVideoActivity.homeBean.referenceImage.split(",")[0]).into(binding.picture2);
                        Glide.with(getActivity()).load(OneClickVideoActivity.homeBean.referenceImage.split(",", -1)[1]).into(binding.picture3);
                    }
                } else {
                    path = OneClickVideoActivity.homeBean.referenceImage;
                    ImageLoad.loadImage(getContext(), path, binding.picture);
                }
            }
        }
    }

    /**
     * Creates functionPresenter and at once requests templates with second argument 0, which
     * matches the default single-image mode; results arrive in onTemplatesList.
     */
    private void initData() {
        functionPresenter = new FunctionPresenter(getContext(), new FunctionView() {
            @Override
            public void onTitleList(List<FunctionBean> list) {

            }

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
        });
        functionPresenter.getAdministrativeTemplates(2, 0);
    }

    /**
     * Sets up three horizontal lists with nested scrolling off: templates in recyclerViewTop,
     * aspect ratios in recyclerView and durations in recyclerView1.
     */
    private void initRecyclerView() {
        binding.recyclerViewTop.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewTop.setNestedScrollingEnabled(false);
        referencePicAdapter = new ReferencePicAdapter(getActivity(), referencePicList);
        binding.recyclerViewTop.setAdapter(referencePicAdapter);
        referencePicAdapter.setOnClickListening(new ReferencePicAdapter.OnClickListening() {
            @Override
            public void onClick(int position) {
                // The preview dialog opens at the tapped position, and only when
                // OnClickUtil.isFastClick returns true.
                if (OnClickUtil.isFastClick()) {
                    ReferencePictureDialog dialog = new ReferencePictureDialog(getActivity(), referencePicList, position);
                    dialog.show();
                    dialog.setOnClickListening(new ReferencePictureDialog.OnClickListening() {
                        @Override
                        public void onClick(TemplatesBean bean) {
                            // Picking a template adopts its manner and prompt. It fills both frame
                            // slots or the single slot according to the current frame mode;
                            // selectPicType is not consulted.
                            manner = bean.manner;
                            PicToVideoTurboFragment.this.bean = bean;
                            binding.describe.setText(bean.content);
                            binding.zi.setVisibility(View.GONE);
                            if (isFirstLastFrameBtn) {
                                // If referenceImage has no comma, the frame slots keep their old
                                // images, but the prompt and manner still change.
                                if (!TextUtils.isEmpty(bean.referenceImage) && bean.referenceImage.contains(",")) {
                                    path2 = bean.referenceImage.split(",")[0];
                                    path3 = bean.referenceImage.split(",", -1)[1];
                                    Glide.with(getActivity()).load(bean.referenceImage.split(",")[0]).into(binding.picture2);
                                    Glide.with(getActivity()).load(bean.referenceImage.split(",", -1)[1]).into(binding.picture3);
                                }
                            } else {
                                path = bean.referenceImage;
                                ImageLoad.loadBitmap(getContext(), bean.referenceImage, binding.picture);
                            }
                        }
                    });
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Defaults to the first entry of the ratio list, so a ratio is set before any tap.
        ratio = StringUtils.getRatioList().get(0).size;
        RatioAdapter adapter = new RatioAdapter(getActivity(), StringUtils.getRatioList());
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnClickListening(new RatioAdapter.OnClickListening() {
            @Override
            public void onClick(int position) {
                // setPosition moves the highlight, and ratio keeps the size string that submit
                // sends.
                adapter.setPosition(position);
                position1 = position;
                ratio = StringUtils.getRatioList().get(position).size;
            }
        });

        binding.recyclerView1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView1.setNestedScrollingEnabled(false);
        // The adapter shares durationList, so the OneClickVideo observer only needs to notify it.
        durationAdapter = new DurationAdapter(getActivity(), durationList);
        binding.recyclerView1.setAdapter(durationAdapter);
        durationAdapter.setOnClickListening(new DurationAdapter.OnClickListening() {
            @Override
            public void onClick(int position) {
                // Only the highlight and position2 change; the submitted request has no duration
                // key.
                durationAdapter.setPosition(position);
                position2 = position;
            }
        });
    }

    /**
     * Only afterTextChanged does work. It shows the current length over 1000, so a 12-character
     * prompt reads "12/1000".
     */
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
                binding.causeNum.setText(s.toString().length() + "/1000");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The whole handler is skipped for taps on which OnClickUtil.isFastClick returns false.
        if (OnClickUtil.isFastClick()) {
            // This check stands apart from the else-if chain below; because ids are distinct, a
            // deepseek tap matches nothing else.
            if (v.getId() == R.id.deepseek) {
                Intent intent = new Intent(getContext(), ChatActivity.class);
                // ChatActivity gets the deepseek tag and isRole 1; its reply returns through the
                // deepseek event observed in onViewCreated.
                intent.putExtra("deepseek", deepseek);
                intent.putExtra("isRole", 1);
                startActivity(intent);
            }
            if (v.getId() == R.id.clear) {
                binding.describe.setText("");
            } else if (v.getId() == R.id.close) {
                // Clears the single-image slot together with specific and manner.
                initDefault();
            } else if (v.getId() == R.id.close2) {
                // Clearing a frame slot also resets specific to 0 and drops a template's mode.
                manner = 1;
                specific = 0;
                path2 = "";
                binding.close2.setVisibility(View.GONE);
                ImageLoad.loadImage(getContext(), 0, binding.picture2);
            } else if (v.getId() == R.id.close3) {
                manner = 1;
                specific = 0;
                path3 = "";
                binding.close3.setVisibility(View.GONE);
                ImageLoad.loadImage(getContext(), 0, binding.picture3);
            } else if (v.getId() == R.id.uploadPictures) {
                //选择图片
                selectPicType = 1;
                initSelectPic();
            } else if (v.getId() == R.id.uploadPictures2) {
                //选择图片
                selectPicType = 2;
                initSelectPic();
            } else if (v.getId() == R.id.uploadPictures3) {
                //选择图片
                selectPicType = 3;
                initSelectPic();
            } else if (v.getId() == R.id.isRecommend) {
                isRecommend = !isRecommend;
                if (isRecommend) {
                    recommend = 2;
                    binding.isRecommend.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.select_y), null, null, null);
                } else {
                    recommend = 0;
                    binding.isRecommend.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.select_n), null, null, null);
                }
            } else if (v.getId() == R.id.firstLastFrameBtn) {
                // Toggling frame mode swaps the single upload area for the two-frame panel and
                // refetches templates to match the mode. path, path2 and path3 are kept, so
                // switching back restores the earlier choice at submit.
                isFirstLastFrameBtn = !isFirstLastFrameBtn;
                if (isFirstLastFrameBtn) {
                    binding.uploadPictures.setVisibility(View.GONE);
                    binding.uploadPicturesOther.setVisibility(View.VISIBLE);
                    binding.firstLastFrameBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.button_y), null);
                    functionPresenter.getAdministrativeTemplates(2, 1);
                } else {
                    binding.uploadPictures.setVisibility(View.VISIBLE);
                    binding.uploadPicturesOther.setVisibility(View.GONE);
                    binding.firstLastFrameBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.button_n), null);
                    functionPresenter.getAdministrativeTemplates(2, 0);
                }
            } else if (v.getId() == R.id.submit) {

                // Validation runs in order: the empty prompt first, then, outside manner 2, the
                // required images. Each failure shows a toast and sends nothing.
                String describe = binding.describe.getText().toString();
                if (TextUtils.isEmpty(describe)) {
                    UITools.showToast("请输入文字");
                    return;
                }

                // Editing the prompt away from the template's text demotes manner 2 to 1, so the
                // request is built as a fresh create.
                if (bean != null && !describe.equals(bean.content)) {
                    manner = 1;
                }

                hashMap.clear();
                // functionId and recommend are sent in both branches.
                hashMap.put("functionId", OneClickVideoActivity.functionBean.id);
                hashMap.put("recommend", recommend);
                // Manner 2 saves the template's own result: the prompt, the template's first file
                // url as outcome, and its referenceImage. No image slots are checked.
                if (manner == 2) {
                    //方式 1文本创作/上传图片（默认）2热门灵感
                    hashMap.put("cueWord", describe);
                    hashMap.put("outcome", bean.fileList.get(0).url);
                    hashMap.put("referenceImage", bean.referenceImage);
                    functionPresenter.airecordsaveRecord(hashMap);
                } else {
                    //首尾帧
                    if (isFirstLastFrameBtn) {
                        // Frame mode needs both images; either one missing stops the submit.
                        if (TextUtils.isEmpty(path2)) {
                            UITools.showToast("请选择参考图");
                            return;
                        }
                        if (TextUtils.isEmpty(path3)) {
                            UITools.showToast("请选择参考图");
                            return;
                        }
                        // The flag sent is 1 in frame mode and 0 otherwise, matching which image
                        // check passed.
                        hashMap.put("firstAndLastFrames", 1);
                    } else {
                        if (TextUtils.isEmpty(path)) {
                            UITools.showToast("请选择参考图");
                            return;
                        }
                        hashMap.put("firstAndLastFrames", 0);
                    }
                    hashMap.put("content", describe);
                    hashMap.put("ratio", ratio);
                    hashMap.put("specific", specific);
                    hashMap.put("imgCount", imgCount);

                    // In frame mode referenceImage is the joined pair, so path2 "a.jpg" and path3
                    // "b.jpg" give "a.jpg,b.jpg", the format that the prefill and template code
                    // split. Otherwise it is path alone.
                    pathFirstLastFrame = "";
                    if (isFirstLastFrameBtn) {
                        pathFirstLastFrame = path2 + "," + path3;
                        hashMap.put("referenceImage", pathFirstLastFrame);
                        functionPresenter.airecordCreate(hashMap);
                    } else {
                        hashMap.put("referenceImage", path);
                        functionPresenter.airecordCreate(hashMap);
                    }

                }
            }
        }
    }

    /**
     * Resets the single-image slot to its empty state, clearing path and specific and dropping a
     * picked template's mode.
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

    /**
     * Opens the source dialog. Option 1 picks one photo from the gallery and any other option
     * opens the camera; both use request code 1001 and run the same checks.
     */
    private void initSelectPic() {
        UploadPicturesDialog uploadPicturesDialog = new UploadPicturesDialog(getActivity());
        uploadPicturesDialog.show();
        uploadPicturesDialog.setOnClickListening(new UploadPicturesDialog.OnClickListening() {
            @Override
            public void onClick(int position) {
                if (position == 1) {
                    ImageSelector imageSelector = new ImageSelector();
                    imageSelector.initConfigCamera(getActivity());
                    GalleryFinal.openGallerySingle(1001, imageSelector.getFunctionConfig(), new GalleryFinal.OnHanlderResultCallback() {
                        @Override
                        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                            // A null or empty result does nothing. If isImageOver10MB is true the
                            // handler stops before App.pngInt is touched, but a file that then
                            // fails isImageFormat stops with pngInt already 4. A passing file is
                            // uploaded, and the result reaches ossSucceed in the slot chosen by
                            // selectPicType.
                            if (resultList != null) {
                                if (resultList.size() > 0) {
                                    if (FileUtil.isImageOver10MB(new File(resultList.get(0).getPhotoPath()))) {
                                        return;
                                    }
                                    App.pngInt = 4;
                                    if (!FileUtil.isImageFormat(getActivity(), new File(resultList.get(0).getPhotoPath()))) {
                                        return;
                                    }
                                    ossPresenter.ossUpload(resultList.get(0).getPhotoPath());
                                }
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
                        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                            // Camera results go through the same size, format and upload steps as
                            // the gallery branch.
                            if (resultList != null) {
                                if (resultList.size() > 0) {
                                    if (FileUtil.isImageOver10MB(new File(resultList.get(0).getPhotoPath()))) {
                                        return;
                                    }
                                    App.pngInt = 4;
                                    if (!FileUtil.isImageFormat(getActivity(), new File(resultList.get(0).getPhotoPath()))) {
                                        return;
                                    }
                                    ossPresenter.ossUpload(resultList.get(0).getPhotoPath());
                                }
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
