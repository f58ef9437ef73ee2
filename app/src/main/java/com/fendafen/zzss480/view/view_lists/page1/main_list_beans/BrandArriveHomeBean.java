/*
 * Shows a horizontally paged row of SPU cards whose blurred background follows the current page,
 * and hides itself when it has no data. refreshData supplies the list and loadTitleBg the title
 * image. When no binding exists yet, both only store their state, and onViewDataBinding applies
 * both once the list item is bound. loadData rebuilds the pager adapter, the page listener and the
 * touch forwarding on every call, so it can run again for new data or a recycled view.
 */
package com.fendafen.zzss480.view.view_lists.page1.main_list_beans;

import android.content.Context;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityMainListArriveHomeBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.object.json_struct.brand.SPU;
import com.fendafen.zzss480.view.view_lists.page1.main_list_adapter.MainArriveHomeAdapter;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.List;

public class BrandArriveHomeBean extends BaseRecyclerViewBean {
    /**
     * True until the first onPageScrolled after an adapter is set. That callback then paints the
     * first page's background, because ViewPager does not call onPageSelected for the page shown
     * initially.
     */
    private boolean initialize = true;
    private Context mContext;

    private List<SPU> spus;

    /**
     * The last posted background update, kept so the next page change can cancel it.
     */
    private Runnable blurRunnable;
    private ActivityMainListArriveHomeBeanBinding binding;
    String titleImage;

    public BrandArriveHomeBean(Context context) {
        this.mContext = context;
    }

    @Override
    public int getViewType() {
        return R.layout.activity_main_list_arrive_home_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // Any other binding type is ignored, and each matching bind replaces the stored binding.
        if (viewDataBinding instanceof ActivityMainListArriveHomeBeanBinding) {
            this.binding = (ActivityMainListArriveHomeBeanBinding) viewDataBinding;
            refreshTitleBg();
            loadData();
        }
    }

    public void loadData() {
        if (binding != null && spus != null) {
            binding.getRoot().setVisibility(View.VISIBLE);
            binding.indicator.setIndicatorNumber(spus.size());

            MainArriveHomeAdapter adapter = new MainArriveHomeAdapter(mContext, spus);
            // Keeps two pages on each side of the current one alive.
            binding.viewPage.setOffscreenPageLimit(2);
            binding.viewPage.setAdapter(adapter);
            // Reset so the first scroll callback after this new adapter paints the background.
            initialize = true;
            // Cleared first so repeated loadData calls do not stack listeners on the same pager.
            binding.viewPage.clearOnPageChangeListeners();
            binding.viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    if (initialize) {
                        GlideUtils.showImageWithBlur(mContext,
                                spus.get(position).pic, 0, binding.cardBg, 3);
                        initialize = false;
                    }
                    binding.indicator.setCurrentPosition(position, positionOffset);
                }

                @Override
                public void onPageSelected(final int position) {
                    // Debounce the blurred background update while paging quickly
                    binding.cardBg.removeCallbacks(blurRunnable);
                    blurRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // spus is read when the runnable runs, so a list replaced by
                            // refreshData within the 300 ms window may be shorter than this
                            // position.
                            if (position < spus.size()) {
                                GlideUtils.showImageWithBlur(mContext,
                                        spus.get(position).pic, 0, binding.cardBg, 3);
                            }
                        }
                    };
                    // Example: paging from 0 to 3 within 300 ms cancels the updates for pages 1
                    // and 2, so only page 3's image is blurred.
                    binding.cardBg.postDelayed(blurRunnable, 300);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // Forward touches on the card area to the pager
            binding.carLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return binding.viewPage.dispatchTouchEvent(event);
                }
            });
            binding.notifyChange();
        } else {
            // A bound view with no list is hidden instead of showing an empty pager.
            if (binding != null) {
                binding.getRoot().setVisibility(View.GONE);
            }
        }


    }

    public void refreshData(List<SPU> spus) {
        if (spus != null && spus.size() > 0) {
            this.spus = spus;
            loadData();
        } else {
            // A null or empty list removes this bean from its list instead of showing an empty
            // card.
            baseRecyclerView.removeBean(this);
        }
    }

    public void loadTitleBg(String image) {
        this.titleImage = image;
        refreshTitleBg();
    }

    public void refreshTitleBg() {
        if (binding != null) {
            if (!TextUtils.isEmpty(titleImage)) {
                binding.titleImage.setUrl(titleImage);
            } else {
                // Null and empty titles both reach setUrl as an empty string, never as null.
                binding.titleImage.setUrl("");
            }
        }
    }
}
