/*
 * Shows a bottom sheet for browsing the reference pictures of a list of templates, starting at a
 * given index. A horizontal RecyclerView lists every template, while a banner pager shows only
 * templates with a non-empty referenceImage. The shared position field tracks the chosen template:
 * list taps set it directly, page changes map the page back to a list index, and init shows that
 * template's content in the name view. The use button hands the template at position to
 * OnClickListening and closes the dialog.
 */
package com.module.liboneclickvideo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.abapterlib.ReferencePicAdapter;
import com.module.liboneclickvideo.activity.home.OneClickPictureActivity;
import com.module.liboneclickvideo.bean.FunctionBean;
import com.module.liboneclickvideo.bean.SoftwareBean;
import com.module.liboneclickvideo.bean.TemplatesBean;
import com.module.liboneclickvideo.databinding.ReferencePictureDialogBinding;
import com.module.liboneclickvideo.mvp.FunctionPresenter;
import com.module.liboneclickvideo.mvp.view.FunctionView;
import com.module.liboneclickvideo.view.banner.SoftWareBannersUtils;
import com.module.liboneclickvideo.view.banner.SoftWareComplexImageBannerView;

import java.util.ArrayList;
import java.util.List;

public class ReferencePictureDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    /**
     * The constructor replaces this with the caller's own list, so later in-place edits, such as
     * those in initData, change the caller's list too.
     */
    private List<TemplatesBean> referencePicList = new ArrayList<>();
    public OnClickListening onClickListening;
    private FunctionPresenter functionPresenter;
    private ReferencePicAdapter referencePicAdapter;
    TemplatesBean bean;
    private SoftWareBannersUtils bannersUtils;
    private SoftWareComplexImageBannerView vpBranner;
    private List<SoftwareBean> listBanners = new ArrayList<>();
    /**
     * This is the index into referencePicList of the current template. It must be within the list
     * whenever init or the use button reads it.
     */
    private int position = 0;
    ReferencePictureDialogBinding binding;

    public ReferencePictureDialog(Activity activity, List<TemplatesBean> referencePicList,int position) {
        super(activity, R.style.dialog_bottom_full);
        this.activity = activity;
        this.referencePicList = referencePicList;
        this.position = position;
        Window window = getWindow();
        // Zeroed decor padding, MATCH_PARENT width and bottom gravity make the dialog a full-width
        // bottom sheet.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.share_animation);
    }
    private void initBanners() {
        if (bannersUtils == null) {
            bannersUtils = new SoftWareBannersUtils<>(getContext(), vpBranner, listBanners);
        }
        bannersUtils.setSelectAnim2();
        vpBranner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Page i shows the i-th template with a non-empty referenceImage, so templates
                // without one are skipped when finding its referencePicList index.
                int page = -1;
                // Templates A (with image), B (without) and C (with image) give this trace for
                // page 1: t=0 raises page to 0, t=1 is skipped, and t=2 raises page to 1 and sets
                // position to 2. The loop then stops.
                for (int t = 0; t < referencePicList.size() && page < i; t++) {
                    if (!TextUtils.isEmpty(referencePicList.get(t).referenceImage)) {
                        page++;
                        position = t;
                    }
                }
                init();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated by hand with no parent and set as the content, which gives typed
        // access to recyclerView, close, use and name.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.reference_picture_dialog, null, false);
        setContentView(binding.getRoot());
        vpBranner = binding.getRoot().findViewById(R.id.vp_branner);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        referencePicAdapter = new ReferencePicAdapter(activity, referencePicList);
        binding.recyclerView.setAdapter(referencePicAdapter);
        referencePicAdapter.setOnClickListening(new ReferencePicAdapter.OnClickListening() {
            @Override
            public void onClick(int pos) {
                // A list tap moves position and the name text, but not the banner page.
                position = pos;
                binding.recyclerView.scrollToPosition(pos);
                init();
            }
        });

        // The banner list is rebuilt from the templates in order, keeping only those with a
        // reference image; onPageSelected relies on this ordering.
        listBanners.clear();
        for (TemplatesBean templatesBean : referencePicList) {
            if (!TextUtils.isEmpty(templatesBean.referenceImage)) {
                listBanners.add(new SoftwareBean(templatesBean.referenceImage));
            }
        }
        // initBanners needs vpBranner found and listBanners filled, so it must run after both
        // steps above.
        initBanners();
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListening != null) {
                    // Passes the template at position as it stands when tapped. The dialog closes
                    // with or without a listener.
                    onClickListening.onClick(referencePicList.get(position));
                }
                dismiss();
            }
        });
        init();
    }

    public void init() {
        // An empty or null list leaves the name view unchanged. Otherwise the view shows the
        // content of the template at position.
        if (referencePicList != null && referencePicList.size() > 0) {
            TemplatesBean bean = referencePicList.get(position);
            binding.name.setText(bean.content);
        }
    }

    private void initData() {
        // Requests templates for OneClickPictureActivity.type. When they arrive, referencePicList
        // is cleared and refilled in place and the adapter redraws. referencePicAdapter must
        // already exist, so onCreate has to run first.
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

            }
        });
        functionPresenter.getAdministrativeTemplates(OneClickPictureActivity.type);
    }

    @Override
    public void onClick(View view) {
    }

    public void setOnClickListening(OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    public interface OnClickListening {
        void onClick(TemplatesBean templatesBean);
    }
}
