/*
 * Static helpers fill the sections of an ActivityNewProductList screen from already-fetched data.
 * These sections are a first-look picture card, a topic card and a ranked hot card with up to
 * three slots each, and a two-tab pager of product fragments joined to a MagicIndicator tab strip.
 * The topic and hot slots get MyNewProductClickListener instances. Each listener carries one
 * NewProduct and a type constant, and on click it chooses which screen to open. Every public
 * method returns at once when the binding is null, so it can be called before the layout exists.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.data_util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityNewProductListBinding;
import com.fendafen.zzss480.databinding.ActivityNewProductListHotItemBinding;
import com.fendafen.zzss480.databinding.ActivityNewProductListTopicItemBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.json_struct.brand.SPU;
import com.fendafen.zzss480.object.json_struct.list_struct.NewProduct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.adapter.ViewPagerAdapter;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.ActivityNewProductList;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.fragment.NewProductFreeListFragment;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.fragment.NewProductStoreListFragment;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.ActivityForumDetails;
import com.fendafen.zzss480.widget.tablayout.MyCommonNavigatorAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class EntryViewUtil {
    /**
     * Passed into MyNewProductClickListener to choose its routing branch: TYPE_TOPIC for topic
     * slots and TYPE_HOT for hot slots.
     */
    private static final int TYPE_TOPIC = 0, TYPE_HOT = 1;

    /**
     * Only the first URL in the list is shown. Any further entries are ignored, and an empty list
     * hides the whole card.
     */
    public static void updateNewProductForeRunnerList(ActivityNewProductList activity, ActivityNewProductListBinding binding, List<String> list) {
        if (null == binding) return;
        if (Util.isListNonEmpty(list)) {
            binding.cardViewFirstLook.setVisibility(View.VISIBLE);
            GlideUtils.showImage(activity, list.get(0), binding.ivNewProductConfigPic, null, 0, 0);
        } else {
            binding.cardViewFirstLook.setVisibility(View.GONE);
        }

    }

    /**
     * Fills at most three topic slots in list order, and the size decides which slots are visible.
     * For example, with size 2, slots 1 and 2 are shown and slot 3 is GONE. With size 5, all three
     * are shown and entries 3 and 4 are dropped.
     */
    public static void updateNewProductInfoList(ActivityNewProductList activity, ActivityNewProductListBinding binding, List<NewProduct> list) {
        if (null == binding) return;
        if (Util.isListNonEmpty(list)) {
            int size = list.size();
            binding.rlNewProductTopicList.setVisibility(View.VISIBLE);
            binding.cardNewProductTopicList.rlNewProductInfo1.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            binding.cardNewProductTopicList.rlNewProductInfo2.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
            binding.cardNewProductTopicList.rlNewProductInfo3.setVisibility(size > 2 ? View.VISIBLE : View.GONE);
            // Cases 1 and 2 fill exactly that many slots. Every larger size falls to default,
            // which reads indices 0 to 2, so a size outside 1 and 2 must be at least 3 here. A
            // hidden slot keeps whatever data and listener it had before.
            switch (size) {
                case 1:
                    showItemBeanDataOfTopic(activity, list.get(0), binding.cardNewProductTopicList.llNewProductInfo1);
                    binding.cardNewProductTopicList.rlNewProductInfo1.setOnClickListener(new MyNewProductClickListener(activity, TYPE_TOPIC, list.get(0)));
                    break;
                case 2:
                    showItemBeanDataOfTopic(activity, list.get(0), binding.cardNewProductTopicList.llNewProductInfo1);
                    showItemBeanDataOfTopic(activity, list.get(1), binding.cardNewProductTopicList.llNewProductInfo2);
                    binding.cardNewProductTopicList.rlNewProductInfo1.setOnClickListener(new MyNewProductClickListener(activity, TYPE_TOPIC, list.get(0)));
                    binding.cardNewProductTopicList.rlNewProductInfo2.setOnClickListener(new MyNewProductClickListener(activity, TYPE_TOPIC, list.get(1)));
                    break;
                default:
                    showItemBeanDataOfTopic(activity, list.get(0), binding.cardNewProductTopicList.llNewProductInfo1);
                    showItemBeanDataOfTopic(activity, list.get(1), binding.cardNewProductTopicList.llNewProductInfo2);
                    showItemBeanDataOfTopic(activity, list.get(2), binding.cardNewProductTopicList.llNewProductInfo3);
                    binding.cardNewProductTopicList.rlNewProductInfo1.setOnClickListener(new MyNewProductClickListener(activity, TYPE_TOPIC, list.get(0)));
                    binding.cardNewProductTopicList.rlNewProductInfo2.setOnClickListener(new MyNewProductClickListener(activity, TYPE_TOPIC, list.get(1)));
                    binding.cardNewProductTopicList.rlNewProductInfo3.setOnClickListener(new MyNewProductClickListener(activity, TYPE_TOPIC, list.get(2)));
                    break;
            }
        } else {
            binding.rlNewProductTopicList.setVisibility(View.GONE);
        }
    }


    /**
     * Works like the topic list but for ranked hot items. Each visible slot binds the same
     * product's listener to both the whole row and its btnLook button, so both open the same
     * detail.
     */
    public static void updateNewProductPopularList(ActivityNewProductList activity, ActivityNewProductListBinding binding, List<NewProduct> list) {
        if (null == binding) return;
        if (Util.isListNonEmpty(list)) {
            int size = list.size();
            binding.rlNewProductHotList.setVisibility(View.VISIBLE);
            binding.cardNewProductHotList.rlNewProductHot1.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            binding.cardNewProductHotList.rlNewProductHot2.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
            binding.cardNewProductHotList.rlNewProductHot3.setVisibility(size > 2 ? View.VISIBLE : View.GONE);
            // The rank icons are fixed by slot position, not by any field of the product, and they
            // are set even on slots that end up hidden.
            binding.cardNewProductHotList.llNewProductHot1.ivTopIcon.setImageResource(R.mipmap.icon_top1);
            binding.cardNewProductHotList.llNewProductHot2.ivTopIcon.setImageResource(R.mipmap.icon_top2);
            binding.cardNewProductHotList.llNewProductHot3.ivTopIcon.setImageResource(R.mipmap.icon_top3);
            switch (size) {
                case 1:
                    showItemBeanDataOfHot(activity, list.get(0), binding.cardNewProductHotList.llNewProductHot1);
                    binding.cardNewProductHotList.rlNewProductHot1.setOnClickListener(new MyNewProductClickListener(activity, TYPE_HOT, list.get(0)));
                    binding.cardNewProductHotList.llNewProductHot1.btnLook.setOnClickListener(new MyNewProductClickListener(activity, TYPE_HOT, list.get(0)));
                    break;
                case 2:
                    showItemBeanDataOfHot(activity, list.get(0), binding.cardNewProductHotList.llNewProductHot1);
                    showItemBeanDataOfHot(activity, list.get(1), binding.cardNewProductHotList.llNewProductHot2);
                    binding.cardNewProductHotList.rlNewProductHot1.setOnClickListener(new MyNewProductClickListener(activity, TYPE_HOT, list.get(0)));
                    binding.cardNewProductHotList.rlNewProductHot2.setOnClickListener(new MyNewProductClickListener(activity, TYPE_HOT, list.get(1)));
                    binding.cardNewProductHotList.llNewProductHot1.btnLook.setOnClickListener(new MyNewProductClickListener(activity, TYPE_HOT, list.get(0)));
                    binding.cardNewProductHotList.llNewProductHot2.btnLook.setOnClickListener(new MyNewProductClickListener(activity, TYPE_HOT, list.get(1)));
                    break;
                default:
                    showItemBeanDataOfHot(activity, list.get(0), binding.cardNewProductHotList.llNewProductHot1);
                    showItemBeanDataOfHot(activity, list.get(1), binding.cardNewProductHotList.llNewProductHot2);
                    showItemBeanDataOfHot(activity, list.get(2), binding.cardNewProductHotList.llNewProductHot3);
                    binding.cardNewProductHotList.rlNewProductHot1.setOnClickListener(new MyNewProductClickListener(activity, TYPE_HOT, list.get(0)));
                    binding.cardNewProductHotList.rlNewProductHot2.setOnClickListener(new MyNewProductClickListener(activity, TYPE_HOT, list.get(1)));
                    binding.cardNewProductHotList.rlNewProductHot3.setOnClickListener(new MyNewProductClickListener(activity, TYPE_HOT, list.get(2)));
                    binding.cardNewProductHotList.llNewProductHot1.btnLook.setOnClickListener(new MyNewProductClickListener(activity, TYPE_HOT, list.get(0)));
                    binding.cardNewProductHotList.llNewProductHot2.btnLook.setOnClickListener(new MyNewProductClickListener(activity, TYPE_HOT, list.get(1)));
                    binding.cardNewProductHotList.llNewProductHot3.btnLook.setOnClickListener(new MyNewProductClickListener(activity, TYPE_HOT, list.get(2)));
                    break;
            }
        } else {
            binding.rlNewProductHotList.setVisibility(View.GONE);
        }
    }


    /**
     * Loads the cover picture and sets the title and description text. This has the same body as
     * showItemBeanDataOfHot, but it takes the topic item binding type.
     */
    private static void showItemBeanDataOfTopic(ActivityNewProductList activity, NewProduct item, ActivityNewProductListTopicItemBinding binding) {
        GlideUtils.showImage(activity, item.pic, binding.ivInfoCover, null, 0, 0);
        binding.tvInfoTitle.setText(item.title);
        binding.tvInfoDesc.setText(item.desc);
    }

    /**
     * Same fields as the topic version, written into the hot item binding type. That binding also
     * holds the rank icon and btnLook, which the caller sets.
     */
    private static void showItemBeanDataOfHot(ActivityNewProductList activity, NewProduct item, ActivityNewProductListHotItemBinding binding) {
        GlideUtils.showImage(activity, item.pic, binding.ivInfoCover, null, 0, 0);
        binding.tvInfoTitle.setText(item.title);
        binding.tvInfoDesc.setText(item.desc);
    }

    /**
     * Builds a fresh two-page pager each time it is called. The free page gets the passed SPU
     * list, and the store page gets the activity. Then it attaches a tab navigator whose titles
     * come from stringList.
     */
    public static void loadNewProductFreeExperienceList(ActivityNewProductList activity, ActivityNewProductListBinding binding, List<SPU> list) {
        if (null == binding) return;
        List<String> stringList = new ArrayList<>();
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(activity.getSupportFragmentManager());
        viewPagerAdapter.getFragments().clear();
        viewPagerAdapter = new ViewPagerAdapter(activity.getSupportFragmentManager());

        // The same two strings serve as the adapter page titles and as the navigator labels.
        // stringList order must match the addItem order, so tab 0 is the free page and tab 1 is
        // the store page.
        String typeFree = "免费体验首发", typeStore = "便利店首发";
        stringList.add(typeFree);
        stringList.add(typeStore);
        viewPagerAdapter.addItem(NewProductFreeListFragment.newInstance(list), typeFree);
        viewPagerAdapter.addItem(NewProductStoreListFragment.newInstance(activity), typeStore);

        binding.viewPager.setAdapter(viewPagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setScrollPivotX(0.65f);
        // stringList always has two entries here, so adjust mode is always on. The navigator then
        // divides its width among the tabs instead of scrolling them.
        if (stringList.size() <= 4) {
            commonNavigator.setAdjustMode(true);
        }
        commonNavigator.setAdapter(new MyCommonNavigatorAdapter(stringList,true,activity.getResources().getColor(R.color.color_5d4237),activity.getResources().getColor(R.color.color_926e35),14,18,activity.getResources().getColor(R.color.color_c5a765),activity.getResources().getColor(R.color.color_926e35),binding.viewPager));
        // The navigator is set on the indicator before ViewPagerHelper links the indicator to the
        // pager's page changes.
        binding.magicIndicator.setNavigator(commonNavigator);
        // bind the indicator to the view pager
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    /**
     * A click handler bound to one product and one type. The non-forum branches cast the context
     * to Activity, so the context must be an Activity. Every caller in this class passes the
     * ActivityNewProductList.
     */
    private static class MyNewProductClickListener extends OnZZSSClickListener
    {
        private int type;
        private NewProduct newProduct;
        private Context context;

        MyNewProductClickListener(Context context, int type, NewProduct newProduct)
        {
            this.context = context;
            this.type = type;
            this.newProduct = newProduct;
        }

        @Override
        public void onZZSSClick(View view)
        {
            // A null product makes the click a no-op.
            if(null == newProduct)
            {
                return;
            }

            // Topic items go to either a forum topic screen or a URL. All other types go to a
            // detail screen built from ssid and gid.
            if(type == TYPE_TOPIC)
            {
                // "1".equals handles a null action. Any action other than "1", including null,
                // follows the link branch.
                if ("1".equals(newProduct.action)) {
                    Intent intent1 = new Intent();
                    Bundle bundle = new Bundle();
                    intent1.setClass(context, ActivityForumDetails.class);
                    // The topic is identified by the product's tid, and clickPosition is always
                    // the fixed value "click_item".
                    intent1.putExtra("topicId", newProduct.tid);
                    intent1.putExtra("clickPosition", "click_item");
                    // With a picture, only topicPic0 is sent. Without one, topicPic0 is an empty
                    // string and firstPicHeight is added as 0.
                    if (!TextUtils.isEmpty(newProduct.pic)) {
                        intent1.putExtra("topicPic0", newProduct.pic);
                    }else {
                        intent1.putExtra("topicPic0", "");
                        intent1.putExtra("firstPicHeight", 0);
                    }
                    intent1.putExtras(bundle);
                    context.startActivity(intent1);
                } else {
                    JumpActivity.jumpToUrl((Activity) context, newProduct.link);
                }
            }else
            {
                // When gid is empty, the literal "1" is passed in gid's position. The ssid and the
                // empty second argument are the same in both branches.
                if (!TextUtils.isEmpty(newProduct.gid)) {
                    JumpActivity.jumpToDetail((Activity) context, newProduct.ssid, "", newProduct.gid);
                } else {
                    JumpActivity.jumpToDetail((Activity) context, newProduct.ssid, "", "1");
                }
            }
        }
    }

}
