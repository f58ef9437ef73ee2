/*
 * Binds one post to a list row in a RecyclerView and handles every tap on that row. When the row
 * is bound, onViewDataBinding fills in the author, time, text, like and comment counts, the tag
 * and the picture area, keeps the binding, and routes all clicks through one shared listener that
 * switches on view id. From there a tap can open the author page, the tag list, an image preview
 * or the post detail screen, or toggle a like through a network call that updates both the struct
 * and the row. In the home list a report icon opens a bottom sheet to hide, block or report the
 * post; each of these actions calls back to the owner so it can remove the row.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.post;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.TopicItemBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.glide.MyGlideRequestListener;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.request.GetSecurity;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.dialog_util.DialogUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.ActivityForumDetails;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.ActivityTypeList;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.struct.ActivityPostListBeanStruct;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.ActivityTaskCenterNew;
import com.fendafen.zzss480.widget.dialog.bottomsheet.ItemReportDialog;
import com.fendafen.zzss480.widget.dialog.bottomsheet.RecordActionBottomSheetDialogFragment;
import com.fendafen.zzss480.widget.dialog.bottomsheet.ReportBottomSheetDialogFragment;
import com.fendafen.zzss480.widget.dialog.bottomsheet.SheetDialogItem;
import com.fendafen.zzss480.widget.popupwindow.PopForumReport;
import com.fendafen.zzss480.widget.popupwindow.PopForumReportReason;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

/**
 * description 动态帖子列表项
 */
public class ActivityTopicItemBean extends BaseRecyclerViewBean implements NetKey {

    /**
     * Passed as the "clickPosition" extra so the detail screen can tell a tap on the comment area
     * (CLICK_COMMENT_BTN) from a tap on the card body (CLICK_ITEM).
     */
    public static final String CLICK_COMMENT_BTN="click_comment_btn";
    public static final String CLICK_ITEM="click_item";
    /**
     * Post data for this row. praise() changes its like and liked fields in place, so a later
     * rebind of the same bean shows the updated like state.
     */
    private final ActivityPostListBeanStruct listBeen;

    /**
     * defPicSize is the largest side of a single picture. It multiplies before dividing so integer
     * division loses less: a screen width of 750 gives 750 * 220 / 375 = 440 pixels.
     */
    public ActivityTopicItemBean(FragmentActivity activity, ActivityPostListBeanStruct listBeen) {
        this.activity = activity;
        this.listBeen = listBeen;
        defPicSize = S.Hardware.screenWidth * 220 / 375;
    }

    /**
     * Same as the two-argument constructor, but isHome = true makes onViewDataBinding show and
     * wire the report icon.
     */
    public ActivityTopicItemBean(FragmentActivity activity, ActivityPostListBeanStruct listBeen, boolean isHome) {
        this.activity = activity;
        this.listBeen = listBeen;
        defPicSize = S.Hardware.screenWidth * 220 / 375;
        this.isHome=isHome;
    }

    private final FragmentActivity activity;
    private final int defPicSize;

    private boolean isHome=false;

    /**
     * Set only in onViewDataBinding. showPostPics, praise and the picture helpers all read it, so
     * they need a bind to have happened first.
     */
    private TopicItemBeanBinding binding;

    /**
     * Optional. Each caller checks for null before use, so with no listener set the hide, block
     * and report actions still run but leave the row in place.
     */
    private OnRemoveItemListener onRemoveItemListener = null;
    public void setOnRemoveItemListener(OnRemoveItemListener onRemoveItemListener) {
        this.onRemoveItemListener = onRemoveItemListener;
    }

    /**
     * A one-element array lets the final field hold a value that changes. showSinglePic writes the
     * scaled picture height here and the click listener passes it to the detail screen. It stays 0
     * unless a single picture with size info has been bound.
     */
    private final int[] firstPicHeight = new int[1];

    @Override
    public int getViewType() {
        return R.layout.topic_item_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding beanBinding) {
        // The bind does nothing without an activity, and it ignores any binding that is not a
        // TopicItemBeanBinding, so binding stays unset in those cases.
        if (activity == null) {
            return;
        }
        if (beanBinding instanceof TopicItemBeanBinding) {
            binding = (TopicItemBeanBinding) beanBinding;
            if (listBeen.usr != null) {
                GlideUtils.loadCircleImage(activity, listBeen.usr.icon, binding.userIcon, R.mipmap.icon_def_head);
                binding.userName.setText(MatcherUtil.filterMobile(listBeen.usr.name));
                ViewUtil.setUserLevel(binding.ivLevelCircle, binding.ivLevelNo, listBeen.usr.level);
            }
            binding.releaseTime.setText(TimeUtil.getTimeStr(listBeen.ct));
            // Special characters are stripped and the text trimmed. Content that comes out empty
            // sets "" explicitly, so a recycled view does not keep the previous post's text.
            String con = Util.removerSpecialChars(listBeen.con).trim();
            if (!TextUtils.isEmpty(con)) {
                binding.content.setText(con);
            } else {
                binding.content.setText("");
            }
            // The red, bold liked style is used only when G.isLogging() is true and the post is
            // marked liked. In every other case the black, normal style is applied, which also
            // resets a recycled view.
            if (G.isLogging()) {
                //true 已点赞
                if (listBeen.liked) {
                    binding.ivDefLikeIcon.setImageResource(R.mipmap.icon_heart_red);
                    binding.tvLikeNum.setTextColor(activity.getResources().getColor(R.color.theme_color_main));
                    binding.tvLikeNum.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    binding.ivDefLikeIcon.setImageResource(R.mipmap.icon_heart_black);
                    binding.tvLikeNum.setTextColor(activity.getResources().getColor(R.color.theme_text_title_1));
                    binding.tvLikeNum.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            } else {
                binding.ivDefLikeIcon.setImageResource(R.mipmap.icon_heart_black);
                binding.tvLikeNum.setTextColor(activity.getResources().getColor(R.color.theme_text_title_1));
                binding.tvLikeNum.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            // A count of 0 or less shows the word "评论" instead of a number, and anything above 999
            // is capped: 42 shows "42", while 1500 shows "999+".
            if (listBeen.commt <= 0) {
                binding.commentNumber.setText("评论");
            } else {
                String conmment = listBeen.commt + "";
                if (listBeen.commt > 999) {
                    conmment = "999+";
                }
                binding.commentNumber.setText(conmment);
            }
            // The tag label is shown and made clickable only when a tag with a non-empty name
            // exists. Otherwise it is GONE, so its click case in the listener cannot fire.
            if (listBeen.tag != null) {
                if (!TextUtils.isEmpty(listBeen.tag.name)) {
                    binding.source.setVisibility(View.VISIBLE);
                    binding.source.setText(Util.getTopicLabel(listBeen.tag.name));
                    binding.source.setOnClickListener(clickListener);
                } else {
                    binding.source.setVisibility(View.GONE);
                }
            } else {
                binding.source.setVisibility(View.GONE);
            }
            // Same capping as the comment count, except that a count of 0 or less shows "0".
            if (listBeen.like <= 0) {
                binding.tvLikeNum.setText("0");
            } else {
                String like = listBeen.like + "";
                if (listBeen.like > 999) {
                    like = "999+";
                }
                binding.tvLikeNum.setText(like);
            }

            // Must run after binding is assigned above, because showPostPics reads binding.
            showPostPics();

            // Every clickable view shares clickListener, which tells them apart by view id. The
            // picture views get the same listener inside the picture helpers.
            binding.userIcon.setOnClickListener(clickListener);
            binding.llLike.setOnClickListener(clickListener);
            binding.commentLayout.setOnClickListener(clickListener);
            binding.parentView.setOnClickListener(clickListener);

            // The report icon is hidden outside the home list, so showReportPop is reachable only
            // when isHome is true.
            if(isHome) {
                binding.ivReport.setVisibility(View.VISIBLE);
                binding.ivReport.setOnClickListener(clickListener);
            }else{
                binding.ivReport.setVisibility(View.GONE);
            }
        }
    }

    /**
     * One handler for the whole row. Each case reads listBeen at tap time, so any changes praise()
     * made to it are already visible.
     */
    private OnZZSSClickListener clickListener = new OnZZSSClickListener() {
        @Override
        public void onZZSSClick(View v) {
            switch (v.getId()) {
                case R.id.user_icon:
                    if (activity instanceof ZZSSMain) {
                        S.record.rec101("13851");
                    } else if (activity instanceof ActivityTypeList) {
                        // The code passed depends on the host activity type. In an
                        // ActivityTypeList host this case reads listBeen.tag.id, so a tag must be
                        // present there.
                        S.record.rec101("13864", listBeen.tag.id, listBeen.id, "", "");
                    }
                    // Opens the author page by intent action, passing the author's uid. This
                    // expects listBeen.usr to be non-null.
                    JumpPara param = new JumpPara();
                    param.put("uid", listBeen.usr.uid);
                    JumpActivity.jump( activity,"com.fendafen.intent.action.USERCENTERZZSS", param);
                    break;
                case R.id.llLike:
                    praise();
                    break;
                case R.id.commentLayout:
                    jumpToPostDetail(firstPicHeight[0], CLICK_COMMENT_BTN);
                    break;
                case R.id.parentView:
                    jumpToPostDetail(firstPicHeight[0], CLICK_ITEM);
                    break;
                // The preview index matches the tapped view: image1 and singleImg open index 0,
                // image2 index 1 and image3 index 2. This works because getImagesList keeps one
                // entry per image, in order.
                case R.id.image1:
                case R.id.singleImg:
                    JumpActivity.jumpToPreviewImage(activity,getImagesList(listBeen.img), 0);
                    break;
                case R.id.image2:
                    JumpActivity.jumpToPreviewImage(activity,getImagesList(listBeen.img), 1);
                    break;
                case R.id.image3:
                    JumpActivity.jumpToPreviewImage(activity,getImagesList(listBeen.img), 2);
                    break;
                // Opens the tag list, passing the tag's category id and name and the tag's own id
                // and name.
                case R.id.source:
                    JumpPara jumpPara = new JumpPara();
                    jumpPara.put("typeId", listBeen.tag.ctg);
                    jumpPara.put("typeName", listBeen.tag.ctgName);
                    jumpPara.put("topicTagId", listBeen.tag.id);
                    jumpPara.put("topicTagName", listBeen.tag.name);
                    JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITYTYPELIST" ,jumpPara,false);
                    break;

                case R.id.ivReport:
                    showReportPop();
                    break;
            }
        }
    };

    /**
     * Opens ActivityForumDetails with the post id and the tap origin. The height argument comes
     * from firstPicHeight and is sent only when the post has pictures; a post without pictures
     * sends an empty first URL and a height of 0.
     */
    private void jumpToPostDetail(int firstPicHeight, String clickPosition) {
        if (activity instanceof ZZSSMain) {
            S.record.rec101("13856", "", listBeen.id, "", "");
        } else if (activity instanceof ActivityTypeList) {
            S.record.rec101("13865", listBeen.tag.id, listBeen.id, "", "");
        }
        if (listBeen != null) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            intent.setClass(activity, ActivityForumDetails.class);
            intent.putExtra("topicId", listBeen.id);
            intent.putExtra("clickPosition", clickPosition);
            // When pictures exist, the first full-size URL and the whole picture list are sent
            // along with the post id.
            if (Util.isListNonEmpty(listBeen.img)) {
                String picUrl = listBeen.img.get(0).pic;
                intent.putExtra("topicPic0", picUrl);
                intent.putExtra("firstPicHeight", firstPicHeight);
                // The cast requires the runtime list type to be Serializable, otherwise it throws
                // ClassCastException.
                bundle.putSerializable("topicPics", (Serializable) listBeen.img);
            } else {
                intent.putExtra("topicPic0", "");
                intent.putExtra("firstPicHeight", 0);
            }
            // The bundle is attached even when it is empty, so the detail screen gets the same
            // extras layout either way.
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    /**
     * Builds one URL per image, preferring the full picture and falling back to the thumbnail. The
     * result has the same size and order as img, which the preview indexes rely on.
     */
    private ArrayList<String> getImagesList(List<ActivityPostListBeanStruct.ActivityPostsListImage> img) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < img.size(); i++) {
            if (!TextUtils.isEmpty(img.get(i).pic)) {
                list.add(img.get(i).pic);
            } else {
                list.add(img.get(i).thumb);
            }
        }
        return list;
    }

    /**
     * 展示主题图片
     */
    private void showPostPics() {
        //按可用宽度设置多图控件的宽度
        binding.image1.setLayoutParams(ViewUtil.getAdaptableWidthOfRelative(binding.image1, 40, 10, 1.0f));
        binding.image2.setLayoutParams(ViewUtil.getAdaptableWidthOfRelative(binding.image2, 40, 10, 1.0f));
        binding.image3.setLayoutParams(ViewUtil.getAdaptableWidthOfRelative(binding.image3, 40, 10, 1.0f));

        // Layout depends on the picture count. One picture gets a sized single view, two get two
        // grid cells, three get all three cells, and four or more get three cells plus a counter.
        if (Util.isListNonEmpty(listBeen.img)) {
            binding.imageLayout.setVisibility(View.VISIBLE);
            int imageSize = listBeen.img.size();
            switch (imageSize) {
                case 1:
                    binding.singleImg.setVisibility(View.VISIBLE);
                    binding.multiImageLayout.setVisibility(View.GONE);
                    binding.image1.setVisibility(View.GONE);
                    binding.image2.setVisibility(View.GONE);
                    binding.image3.setVisibility(View.GONE);
                    binding.tvMorePicCount.setVisibility(View.GONE);
                    showSinglePic();
                    binding.singleImg.setOnClickListener(clickListener);
                    break;
                case 2:
                    binding.singleImg.setVisibility(View.GONE);
                    binding.multiImageLayout.setVisibility(View.VISIBLE);
                    binding.image1.setVisibility(View.VISIBLE);
                    binding.image2.setVisibility(View.VISIBLE);
                    binding.image3.setVisibility(View.GONE);
                    binding.tvMorePicCount.setVisibility(View.GONE);

                    ViewUtil.showTopicPic(activity, binding.image1, listBeen.img.get(0).thumb);
                    ViewUtil.showTopicPic(activity, binding.image2, listBeen.img.get(1).thumb);

                    binding.image1.setOnClickListener(clickListener);
                    binding.image2.setOnClickListener(clickListener);
                    break;
                case 3:
                    showAllPics();
                    break;
                // showAllPics hides the counter, so it must be made visible after that call. For
                // example, 5 pictures show the first 3 and the text "+2张".
                default:
                    showAllPics();
                    binding.tvMorePicCount.setVisibility(View.VISIBLE);
                    String morePic = "+" + (imageSize - 3) + "张";
                    binding.tvMorePicCount.setText(morePic);
                    break;
            }
        } else {
            binding.imageLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 显示三宫格
     */
    private void showAllPics() {
        // Requires at least three images. Each cell goes through showHeifImg or
        // ViewUtil.showTopicPic depending on GlideUtils.isHeif, and either way the thumbnail URL
        // is what gets loaded.
        binding.singleImg.setVisibility(View.GONE);
        binding.multiImageLayout.setVisibility(View.VISIBLE);
        binding.tvMorePicCount.setVisibility(View.GONE);

        binding.image1.setVisibility(View.VISIBLE);
        binding.image2.setVisibility(View.VISIBLE);
        binding.image3.setVisibility(View.VISIBLE);

        if(GlideUtils.isHeif(listBeen.img.get(0).pic)) {
            showHeifImg( binding.image1, listBeen.img.get(0).thumb);
        }else {
            ViewUtil.showTopicPic(activity, binding.image1, listBeen.img.get(0).thumb);
        }
        if(GlideUtils.isHeif(listBeen.img.get(1).pic)) {
            showHeifImg( binding.image2, listBeen.img.get(1).thumb);
        }else {
            ViewUtil.showTopicPic(activity, binding.image2, listBeen.img.get(1).thumb);
        }
        if(GlideUtils.isHeif(listBeen.img.get(2).thumb)) {
            showHeifImg( binding.image3, listBeen.img.get(2).thumb);
        }else {
            ViewUtil.showTopicPic(activity, binding.image3, listBeen.img.get(2).thumb);
        }

        binding.image1.setOnClickListener(clickListener);
        binding.image2.setOnClickListener(clickListener);
        binding.image3.setOnClickListener(clickListener);
    }

    /**
     * 加载图片区
     */
    private void showImages(String imageUrl, ImageView imageView) {
        // Rounded corners with radius 6 and a default placeholder image.
        GlideUtils.loadRoundImage(activity, imageUrl, imageView, R.mipmap.img_empt_default, 6);
    }

    /**
     * 显示一张图
     */
    private void showSinglePic() {
        // pw and ph are parsed as decimal integers, and an empty string counts as 0. The scaled
        // size is applied as RelativeLayout params on singleImg.
        String pw = listBeen.img.get(0).pw;
        String ph = listBeen.img.get(0).ph;
        int picWidth = 0;
        if (!TextUtils.isEmpty(pw)) {
            picWidth = Integer.parseInt(pw);
        }
        int picHeight = 0;
        if (!TextUtils.isEmpty(ph)) {
            picHeight = Integer.parseInt(ph);
        }
        // The square layout is used only when both sizes are 0 or less. In that case
        // firstPicHeight is left unchanged.
        if (picWidth <= 0 && picHeight <= 0) {
            //没宽高信息时显示为正方形
            binding.singleImg.setLayoutParams(new RelativeLayout.LayoutParams(defPicSize, defPicSize));
        } else {
            // validRatioW is height / width and validRatioH is width / height. They are computed
            // from the original sizes before any clamping.
            float validRatioW = (picHeight * 1f) / picWidth;
            float validRatioH = (picWidth * 1f) / picHeight;
            //图片尺寸调整
            if (picHeight > picWidth) {
                // A portrait picture keeps its own size unless it is taller than defPicSize. With
                // defPicSize 440, a 300x600 picture becomes 220x440, while a 200x300 picture stays
                // 200x300.
                if (picHeight > defPicSize) {
                    picHeight = defPicSize;
                    picWidth = (int) (validRatioH * picHeight);
                }
            } else {
                // A landscape picture is always scaled to defPicSize wide, even when it is
                // smaller. With defPicSize 440, an 800x400 picture becomes 440x220, and a 100x50
                // picture also becomes 440x220.
                if (picHeight < picWidth) {
                    picHeight = (int) (defPicSize * validRatioW);
                    picWidth = defPicSize;
                } else {
                    // A square picture always becomes defPicSize by defPicSize.
                    picHeight = defPicSize;
                    picWidth = defPicSize;
                }
            }
            // Stores the height shown here so jumpToPostDetail can hand it to the detail screen.
            firstPicHeight[0] = picHeight;
            binding.singleImg.setLayoutParams(new RelativeLayout.LayoutParams(picWidth, picHeight));
        }
        // A HEIF thumbnail is loaded as a bitmap through showHeifImg. Any other thumbnail gets the
        // rounded-corner load in showImages.
        if(GlideUtils.isHeif(listBeen.img.get(0).thumb)) {
            showHeifImg( binding.singleImg, listBeen.img.get(0).thumb);
        }else {
            showImages(listBeen.img.get(0).thumb, binding.singleImg);
        }
    }

    /**
     * Sets the alpha of the whole activity window, where 1.0 is opaque and lower values fade the
     * window.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * The sheets are created on first use and then kept, so later taps reuse the same instances
     * and the callbacks attached to them.
     */
    private PopForumReport popForumReport = null;
    private PopForumReportReason popForumReportReason = null;
    private RecordActionBottomSheetDialogFragment sheetDialogFragment=null;
    private ReportBottomSheetDialogFragment reportBottomSheetDialogFragment=null;
    /**
     * The action sheet is built with its callbacks only once, then shown again on each tap. "Hide
     * similar" and "block author" run their action and close the sheet.
     */
    private void showReportPop() {
        if(sheetDialogFragment==null) {
            sheetDialogFragment= RecordActionBottomSheetDialogFragment.newInstance(1);
            sheetDialogFragment.setOnGetRootViewCallback(binding -> {
                binding.llPingBi.setOnClickListener(v -> {
                    ClickTracker.trackClick(v);
                    showToast(0);
                    sheetDialogFragment.dismiss();
                });
                binding.llBlack.setOnClickListener(v -> {
                    ClickTracker.trackClick(v);
                    showToast(1);
                    sheetDialogFragment.dismiss();
                });
                // Report leaves the action sheet open and stacks the reason sheet over it. The
                // reason sheet's dismiss callback closes the action sheet afterwards.
                binding.llReport.setOnClickListener(v -> {
                    ClickTracker.trackClick(v);
                    showToast(2);
                });

            });
        }
        sheetDialogFragment.show(activity.getSupportFragmentManager(),sheetDialogFragment.getTag());
    }

    /**
     * Lists the reasons from DialogUtil.getReportReasons in a reason sheet. Picking a reason
     * reports the post, and cancelling only closes the reason sheet.
     */
    private void showReportReasonPop(){
        if(reportBottomSheetDialogFragment==null) {
            reportBottomSheetDialogFragment=ReportBottomSheetDialogFragment.newInstance(0);
            // Closing the reason sheet by any path also closes the action sheet beneath it, so
            // both disappear together.
            reportBottomSheetDialogFragment.setDismissCallback(() -> {
                if(sheetDialogFragment!=null){
                    sheetDialogFragment.dismiss();
                }
            });
            reportBottomSheetDialogFragment.setOnGetRootViewCallback(binding -> {
                ViewGroup.LayoutParams baseRecyclerViewParams = binding.baseRecyclerView.getLayoutParams();
                // The reason list is fixed at 270dp high.
                baseRecyclerViewParams.height= DimenUtil.Dp2Px(270f);
                binding.baseRecyclerView.setLayoutParams(baseRecyclerViewParams);
                List<SheetDialogItem> beans =DialogUtil.getReportReasons();
                if (Util.isListNonEmpty(beans)) {
                    for (int i = 0; i < beans.size(); i++) {
                        // Picking a reason records the post id, thanks the user, removes the row
                        // and sends report type 3 with the reason text. The response is ignored.
                        ItemReportDialog item = new ItemReportDialog(beans.get(i), bean -> {
                            G.saveReportsIds(listBeen.id);
                            Util.showToast(activity,"已收到您的反馈，我们将核实并处理，谢谢！");
                            if (onRemoveItemListener != null) {
                                onRemoveItemListener.remove();
                            }
                            GetSecurity.reportTopic(3, listBeen.id, "", listBeen.usr.uid, bean.text, b -> {

                            });
                            // Both sheets are dismissed here, which covers the case where the
                            // reason sheet's dismiss callback has not run yet.
                            sheetDialogFragment.dismiss();
                            reportBottomSheetDialogFragment.dismiss();
                        });
                        binding.baseRecyclerView.addBean(item);
                    }
                }

                binding.baseRecyclerView.notifyDataSetChanged();

                // Cancel closes only the reason sheet; its dismiss callback then closes the action
                // sheet.
                binding.btnCancel.setOnClickListener(v -> {
                    ClickTracker.trackClick(v);
                    reportBottomSheetDialogFragment.dismiss();
                });
            });
        }
        reportBottomSheetDialogFragment.show(activity.getSupportFragmentManager(),reportBottomSheetDialogFragment.getTag());
    }

    // 0:减少推荐类似     1: 将不再推荐该作者发布的帖子       2:举报
    private void showToast(int id) {
        // Despite the name, this also performs the action. For 0 and 1 it shows a toast, removes
        // the row, records the post id and sends report type 1 or 2 with the author uid. 2 only
        // opens the reason sheet, and any other value does nothing.
        switch (id) {
            case 0:
                Util.showToast(activity, "将减少推荐类似帖子");
                if (onRemoveItemListener != null) {
                    onRemoveItemListener.remove();
                }
                G.saveReportsIds(listBeen.id);
                GetSecurity.reportTopic(1, listBeen.id, "", listBeen.usr.uid, "", b -> {

                });
                break;
            case 1:
                Util.showToast(activity, "将不再推荐该作者发布的帖子");
                if (onRemoveItemListener != null) {
                    onRemoveItemListener.remove();
                }
                G.saveReportsIds(listBeen.id);
                GetSecurity.reportTopic(2, listBeen.id, "", listBeen.usr.uid, "", b -> {

                });
                break;
            // The report itself is sent later, from the reason sheet, as type 3.
            case 2:
                showReportReasonPop();
                break;
            default:
        }
    }

    /**
     * Implemented by the row's owner. remove() is called after hide, block or report so the owner
     * can drop this row from its list.
     */
    public interface OnRemoveItemListener {
        void remove();
    }

    /**
     * If G.isLogging() is false, the user is sent to login and nothing else happens. Otherwise the
     * like is toggled on the server and the row is redrawn from the reply.
     */
    private void praise() {
        S.record.rec101("20030401", "", listBeen.id);
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(activity);
            return;
        }
        // The request URL adds the post id and G.getId() to U.BBS_FORUM_LIKE. The same call is
        // used for both liking and unliking, and the reply decides which one happened.
        GetData.getDataPost(false, U.BBS_FORUM_LIKE.append(listBeen.id).append(G.getId()), null, null, parse -> {
            if (!parse.typeIsJsonObject()) {
                return;
            }
            JSONObject responseObject = (JSONObject) parse.getResponseObject();
            try {
                // A reply with success and data both true means the post is now liked: the count
                // goes up by 1 and the red style is applied. A false data value means it is now
                // unliked. A non-object reply, a false success, a JSON error or a network error
                // changes nothing.
                if (responseObject.getBoolean("success")) {
                    if (responseObject.getBoolean("data")) {
                        // 点赞成功
                        listBeen.like += 1;

                        listBeen.liked = true;

                        binding.ivDefLikeIcon.setImageResource(R.mipmap.icon_heart_red);
                        binding.tvLikeNum.setTextColor(activity.getResources().getColor(R.color.theme_color_main));
                        binding.tvLikeNum.setText(listBeen.like + "");
                        binding.tvLikeNum.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                        ActivityTaskCenterNew.refreshStatus();
                    } else {
                        // 取消点赞
                        listBeen.like -= 1;

                        listBeen.liked = false;

                        binding.ivDefLikeIcon.setImageResource(R.mipmap.icon_heart_black);
                        binding.ivDefLikeIcon.setVisibility(View.VISIBLE);

                        binding.tvLikeNum.setTextColor(activity.getResources().getColor(R.color.theme_text_title_2));
                        // The displayed count is kept at "0" or above even if the decremented
                        // value falls below zero.
                        if (listBeen.like > 0) {
                            binding.tvLikeNum.setText(listBeen.like + "");
                        } else {
                            binding.tvLikeNum.setText("0");
                        }
                        binding.tvLikeNum.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                }
            } catch (JSONException e) {
            }
        }, e -> { });
    }

    /**
     * Fetches the image as a bitmap through GlideUtils. It sets the bitmap inside runOnUiThread so
     * the view is touched only on the main thread, and any exception thrown there is swallowed.
     */
    private void showHeifImg(ImageView imageView,String picUrl){
        GlideUtils.showImageByGlideBitmap(activity, picUrl, picUrl,false, new MyGlideRequestListener.GetBitmapCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                try {
                    activity.runOnUiThread(() -> {
                        imageView.setImageBitmap(bitmap);
                    });
                } catch (Exception ignored) {
                }
            }

            // A failed load does nothing, so the view keeps whatever it showed before.
            @Override
            public void onFailed() {

            }
        });
    }
}
