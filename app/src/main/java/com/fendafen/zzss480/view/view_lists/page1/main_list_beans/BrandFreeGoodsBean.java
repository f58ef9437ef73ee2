/*
 * Shows a free-goods section made of a pager of SPU cards with scaled pages, a blurred background
 * that follows the current page, and a selector strip kept in step with the pager. refreshData
 * stores the group and the list and calls loadData, which shows the section only when a binding,
 * the group and the list all exist. With five or more items, a view-more button replaces the page
 * indicator and a pager jump callback is added, and both open the free-goods list screen with the
 * whole list. Pager and selector setup is posted to their views, so it runs after loadData
 * returns.
 */
package com.fendafen.zzss480.view.view_lists.page1.main_list_beans;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityMainListFreeGoodsItemBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.json_struct.brand.SPU;
import com.fendafen.zzss480.object.json_struct.main_list.MainGroupStruct;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.view_lists.page1.main_list_adapter.MainFreeGoodsAdapter;
import com.fendafen.zzss480.view.view_lists.page1.main_list_adapter.MainFreeGoodsSelectAdapter;
import com.fendafen.zzss480.view.view_lists.page1.main_list_view.MainViewPage;
import com.fendafen.zzss480.view.view_lists.page1.main_list_view.ScaleTransformer;

import java.util.List;

public class BrandFreeGoodsBean extends MainListDataBean {
    private Context mContext;
    private List<SPU> spus;
    private MainGroupStruct mainGroupStruct;
    private ActivityMainListFreeGoodsItemBinding binding;
    /**
     * Lets the first onPageScrolled after a new adapter paint the first page's background, since
     * onPageSelected is not called for the initial page.
     */
    private boolean initialize = true;
    private Runnable blurRunnable;
    /**
     * Reads spus when clicked, so it sends the list that is current at that moment. mContext must
     * be an Activity or the cast throws.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            S.record.rec101("14113");
            JumpPara jumpPara = new JumpPara();
            jumpPara.put("skus", spus);
            JumpActivity.jump((Activity) mContext,
                    "com.fendafen.intent.action.ACTIVITYFREEGOODSLIST", jumpPara);
        }
    };
    String titleImage;

    public BrandFreeGoodsBean(Context context) {
        this.mContext = context;
    }

    @Override
    public int getViewType() {
        return R.layout.activity_main_list_free_goods_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // The latest binding is kept, so a recycled view is populated again.
        if (viewDataBinding instanceof ActivityMainListFreeGoodsItemBinding) {
            this.binding = (ActivityMainListFreeGoodsItemBinding) viewDataBinding;
            refreshTitleBg();
            loadData();
        }
    }

    public void loadData() {
        // mainGroupStruct is only checked here, but a null group still hides the section, just as
        // a null list does.
        if (binding != null && mainGroupStruct != null && spus != null) {
            binding.getRoot().setVisibility(View.VISIBLE);
            // Example: three items show three indicator dots and no view-more button, while five
            // items hide the dots and show the button.
            if (spus.size() < 5) {
                binding.viewMore.setVisibility(View.GONE);
                binding.indicator.setIndicatorNumber(spus.size());
                binding.indicator.setVisibility(View.VISIBLE);
                // The click listener is removed so that a reused view which earlier had five or
                // more items no longer opens the list.
                binding.viewMore.setOnClickListener(null);
            } else {
                binding.viewMore.setVisibility(View.VISIBLE);
                binding.indicator.setVisibility(View.GONE);
                binding.viewMore.setOnClickListener(onClickListener);
                // When the pager calls jump(), this opens the same screen with the same list as
                // the view-more button, but records a different code.
                binding.viewPage.setOnJumpToActivityListener(new MainViewPage.OnJumpToActivityListener() {
                    @Override
                    public void jump() {
                        S.record.rec101("14111");
                        JumpPara jumpPara = new JumpPara();
                        jumpPara.put("skus", spus);
                        JumpActivity.jump((Activity) mContext,
                                "com.fendafen.intent.action.ACTIVITYFREEGOODSLIST", jumpPara);
                    }
                });
            }
            // Built from the list as it is at this call and captured by the posted runnable.
            final MainFreeGoodsAdapter adapter = new MainFreeGoodsAdapter(mContext, spus);
            // Pager setup runs on a later pass of the view's message loop, after this method has
            // returned.
            binding.viewPage.post(new Runnable() {
                @Override
                public void run() {
                    initialize = true;
                    binding.viewPage.setOffscreenPageLimit(2);
                    binding.viewPage.setAdapter(adapter);
                    binding.viewPage.setPageMargin(0);
                    // false keeps the normal drawing order, and ScaleTransformer is applied to
                    // each page as it scrolls.
                    binding.viewPage.setPageTransformer(false, new ScaleTransformer());

                    // Cleared first so that each loadData leaves exactly one page listener.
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
                                    // spus is read when this runs, so this check guards against a
                                    // shorter list set within the 300 ms window.
                                    if (position < spus.size()) {
                                        GlideUtils.showImageWithBlur(mContext,
                                                spus.get(position).pic, 0, binding.cardBg, 3);
                                    }
                                }
                            };
                            // Each page change cancels the pending update, so fast paging blurs
                            // only the page reached last.
                            binding.cardBg.postDelayed(blurRunnable, 300);
                            // Moves the selector to the pager's page. Its onItemSelected then
                            // finds the pager already there, so it neither records an event nor
                            // pages again.
                            binding.freeSelectView.setSelection(position);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    });
                }
            });

            // The selector gets a new adapter and listener on each loadData, after this method
            // returns.
            binding.freeSelectView.post(new Runnable() {
                @Override
                public void run() {
                    final MainFreeGoodsSelectAdapter adapters = new MainFreeGoodsSelectAdapter(mContext, spus);
                    binding.freeSelectView.setAdapter(adapters);
                    // Dims every item except the selected one to 0.2 alpha.
                    binding.freeSelectView.setUnselectedAlpha(0.2f);
                    binding.freeSelectView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Only a selection that differs from the pager's page records the
                            // event and moves the pager. This check stops the pager and the
                            // selector from driving each other in a loop.
                            if (binding.viewPage.getCurrentItem() != position) {
                                S.record.rec101("14112", "", spus.get(position).id);
                                binding.viewPage.setCurrentItem(position);
                            }
                            // Runs for every selection, including those that come from the pager,
                            // so the adapter's highlighted position matches the selector.
                            adapters.setSelectItemPosition(position);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                }
            });

            // Forward touches on the card area to the pager
            binding.carLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return binding.viewPage.dispatchTouchEvent(event);
                }
            });
        } else {
            // A bound view that lacks the group or the list is hidden.
            if (binding != null) {
                binding.getRoot().setVisibility(View.GONE);
            }
        }


    }

    public void refreshData(MainGroupStruct groupsStruct, List<SPU> spus) {
        this.spus = spus;
        this.mainGroupStruct = groupsStruct;
        loadData();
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
                // Null and empty titles both reach setUrl as an empty string.
                binding.titleImage.setUrl("");
            }
        }
    }
}
