/*
 * A recycler-view header row for the shopping page that shows an ad banner and a scrollable strip
 * of goods categories. On binding, loadBanner calls S.AD.getAD(7, …) for ads, and loadTypeListData
 * parses the category JSON into TypeStruct items sorted by order. Visibility of the banner box,
 * category layout and spacer is set by refreshBanner, refreshClassIfy and refreshSpace. These do
 * nothing until a binding exists, and the category layout is left alone until showClassIfy or
 * hideClassIfy is called. Category taps are forwarded to the OnTypeItemClickListener set from
 * outside.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.bean;

import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityFragment1ShoppingBannerBeanBinding;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.utils.pic_util.ImageSizeFactory;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.view.GoodsClassifyView;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.ShoppingTypeStruct;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.struct.TypeStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ActivityShoppingBannerBean extends BaseRecyclerViewBean implements NetKey {
    private Context mContext;
    private ActivityFragment1ShoppingBannerBeanBinding binding;
    /**
     * Raw category entries. Spacer and indicator visibility are decided by its length alone, even
     * if parsing fails.
     */
    private JSONArray typeJsonArray;

    /**
     * May be null; taps then only call rec101.
     */
    private OnTypeItemClickListener onTypeItemClickListener;

    public void setOnTypeItemClickListener(OnTypeItemClickListener onTypeItemClickListener) {
        this.onTypeItemClickListener = onTypeItemClickListener;
    }

    public ActivityShoppingBannerBean(Context context, JSONArray typeJsonArray) {
        this.mContext = context;
        this.typeJsonArray = typeJsonArray;
    }

    @Override
    public int getViewType() {
        return R.layout.activity_fragment1_shopping_banner_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof ActivityFragment1ShoppingBannerBeanBinding) {
            this.binding = (ActivityFragment1ShoppingBannerBeanBinding) binding;
            loadBanner();
            loadTypeListData();
        }
    }

    public void loadBanner() {
        S.AD.getAD(7, new S.AD.ADInfoCallBack() {
            @Override
            public void callBack(ArrayList<ADInfo> ads, boolean adType, int changeTime) {
                // A null list leaves the banner's earlier data in place. refreshBanner still runs,
                // so the box visibility follows whatever the banner holds.
                if (ads != null) {
                    binding.banner.clearData();
                    binding.banner.setADType(1);
                    binding.banner.addData(ads);
                    binding.banner.notifyDataSetChanged();
                    binding.banner.setImageSize(ImageSizeFactory.bbsAD);
                    // changeTime is scaled by 1000 before it reaches setPlayImgDelay, so 5 becomes
                    // 5000. A negative value leaves the delay untouched.
                    if (changeTime >= 0) {
                        binding.banner.setPlayImgDelay(changeTime * 1000);
                    }
                }
                refreshBanner();
            }
        });
    }

    public void loadTypeListData() {
        // With a null or empty array, parsing, the indicator setup and the click hook are all
        // skipped, and only refreshClassIfy runs.
        if (typeJsonArray != null && typeJsonArray.length() > 0) {
            try {
                List<TypeStruct> typeStructs = new ArrayList<>();
                for (int i = 0; i < typeJsonArray.length(); i++) {
                    ShoppingTypeStruct shoppingTypeStruct = JCLoader.load(typeJsonArray.getJSONObject(i), ShoppingTypeStruct.class);
                    TypeStruct typeStruct = new TypeStruct();
                    typeStruct.setId(shoppingTypeStruct.id);
                    typeStruct.setImageurl(shoppingTypeStruct.img);
                    typeStruct.setName(shoppingTypeStruct.name);
                    typeStruct.setOrder(shoppingTypeStruct.order);
                    typeStructs.add(typeStruct);
                }

                // Ascending by order: orders 3, 1, 2 end up as 1, 2, 3.
                Collections.sort(typeStructs, new Comparator<TypeStruct>() {
                    @Override
                    public int compare(TypeStruct o1, TypeStruct o2) {
                        return o1.order - o2.order;
                    }
                });
                binding.classIfyView.setTypeView(typeStructs);

                // With more than four categories, the indicator line covers 4/n of its track (8
                // categories give 0.5). It starts at the left and follows the ratio the classify
                // view reports.
                if (typeStructs.size() > 4f) {
                    binding.indicator.setIndicatorLineWidthRatio(4f / typeStructs.size());
                    binding.indicator.setIndicatorLineLeftRatio(0);
                    binding.classIfyView.setOnRatioListener(new GoodsClassifyView.OnRatioListener() {
                        @Override
                        public void onRatio(float ratio) {
                            binding.indicator.setIndicatorLineLeftRatio(ratio);
                        }
                    });
                }

            } catch (JSONException e) {
                // A JSONException stops the loop before setTypeView, so no categories are shown.
                // The click hook below is still set.
                e.printStackTrace();
            }
            binding.classIfyView.setOnItemClick(new GoodsClassifyView.OnItemClick() {
                @Override
                public void click(String typeId, String typeName) {

                    // Recorded with the type id before the outside listener, if any, is called.
                    S.record.rec101("14116","",typeId);

                    if (onTypeItemClickListener != null) {
                        onTypeItemClickListener.typeClick(typeId, typeName);
                    }
                }
            });

        }
        refreshClassIfy();
    }

    public interface OnTypeItemClickListener {
        void typeClick(String typeId, String typeName);
    }

    /**
     * Ignored until bound. A null or empty url is passed on as the empty string.
     */
    public void loadClassIfyBg(String url) {
        if (binding != null) {
            if (!TextUtils.isEmpty(url)) {
                binding.classIfyBg.setUrl(url);
            } else {
                binding.classIfyBg.setUrl("");
            }
        }
    }

    public void refreshBanner() {
        if (binding != null) {
            // getSize reflects the banner's current data, so a null ad response with older data
            // still leaves the box visible.
            if (binding.banner.getSize() > 0) {
                binding.bannerBox.setVisibility(View.VISIBLE);
            } else {
                binding.bannerBox.setVisibility(View.GONE);
            }
            refreshSpace();
        }
    }

    public void refreshSpace() {
        if (binding != null) {
            // Shown when the banner has items or category data exists. It does not check whether
            // the category layout is hidden.
            if (binding.banner.getSize() > 0 || (typeJsonArray != null && typeJsonArray.length() > 0)) {
                binding.space.setVisibility(View.VISIBLE);
            } else {
                binding.space.setVisibility(View.GONE);
            }
        }
    }

    /**
     * -1 means neither show nor hide has been requested, and refreshClassIfy then leaves the
     * category layout as it is.
     */
    int classIfyVisibility = -1;

    public void showClassIfy() {
        this.classIfyVisibility = View.VISIBLE;
        refreshClassIfy();
    }

    public void hideClassIfy() {
        this.classIfyVisibility = View.GONE;
        refreshClassIfy();
    }

    public void refreshClassIfy() {
        if (binding != null) {
            if (classIfyVisibility != -1) {
                if (classIfyVisibility == View.VISIBLE && typeJsonArray != null && typeJsonArray.length() > 0) {
                    binding.classIfyLayout.setVisibility(View.VISIBLE);
                    // Counts raw JSON entries, matching the more-than-four test that sizes the
                    // indicator in loadTypeListData.
                    if (typeJsonArray.length() > 4.0f) {
                        binding.classIfyIndicator.setVisibility(View.VISIBLE);
                    } else {
                        binding.classIfyIndicator.setVisibility(View.GONE);
                    }
                } else {
                    binding.classIfyLayout.setVisibility(View.GONE);
                    binding.classIfyIndicator.setVisibility(View.GONE);
                }
                refreshSpace();
            }
        }
    }
}
