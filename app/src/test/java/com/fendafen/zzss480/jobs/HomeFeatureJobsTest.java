package com.fendafen.zzss480.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fendafen.zzss480.JobSupport;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.ActivityNewProductFirstLook;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.ActivitySearchResultForHome;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.ActivitySearchResultLookAllForHome;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_new.ActivityGoodsNew;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_taste_gift.ActivityTasteNewGift;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_taste_gift.ActivityTasteNewGiftDetail;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.brand_zone.ActivityBrandZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Group C: home features and discovery, each reached from the main screen as the app jumps there. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeatureJobsTest {

    /** Opens a screen from the main screen by the action the app jumps with. */
    private static Activity jumpFromMain(String action) throws Exception {
        Activity main = JobSupport.start();
        JumpActivity.jump(main, action);
        return JobSupport.follow(main);
    }

    /** Taps the nearest clickable view around the visible text, as a finger on it would. */
    static void tapText(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no view shows " + text);
        while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent();
        if (v == null) throw new AssertionError("nothing clickable around " + text);
        v.performClick();
    }

    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static Activity search(String keyword) throws Exception {
        Activity page = jumpFromMain("com.fendafen.intent.action.SEARCH_RESULT_FOR_HOME");
        assertEquals(ActivitySearchResultForHome.class, page.getClass());
        EditText field = page.findViewById(R.id.evSearch);
        field.setText(keyword);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        JobSupport.idle();
        return page;
    }

    @Test
    public void homeSearchShowsTheGoodsMatchingTheKeyword() throws Exception {
        Activity page = search("薯片");
        List<String> texts = JobSupport.visibleTexts(page);
        assertTrue(texts.toString(), texts.contains("原味薯片 70g"));
        assertTrue(texts.toString(), texts.contains("黄瓜味薯片 70g"));
        assertFalse(texts.toString(), texts.contains("冰红茶 500ml"));
    }

    @Test
    public void homeSearchSeeAllListsTheGoodsPageByPage() throws Exception {
        Activity page = search("冰红茶");
        page.findViewById(R.id.llTabLookAll).performClick();
        Activity all = JobSupport.follow(page);
        assertEquals(ActivitySearchResultLookAllForHome.class, all.getClass());
        List<String> texts = JobSupport.visibleTexts(all);
        assertTrue(texts.toString(), texts.contains("冰红茶 500ml"));
        assertTrue(texts.toString(), texts.contains("冰红茶 1L"));
    }

    @Test
    public void newGoodsShowTheNearestMachinesNewProducts() throws Exception {
        Activity page = jumpFromMain("com.fendafen.intent.action.ACTIVITY_GOODS_NEW");
        assertEquals(ActivityGoodsNew.class, page.getClass());
        List<String> texts = JobSupport.visibleTexts(page);
        assertTrue(texts.toString(), texts.contains("冰红茶 500ml"));
    }

    @Test
    public void newProductFirstLookListsTheNewProducts() throws Exception {
        Activity page = jumpFromMain("com.fendafen.intent.action.NEW_PRODUCT_FIRST_LOOK");
        assertEquals(ActivityNewProductFirstLook.class, page.getClass());
        List<String> texts = JobSupport.visibleTexts(page);
        assertTrue(texts.toString(), texts.contains("原味酸奶 200g"));
        assertTrue(texts.toString(), texts.contains("冷藏风味发酵乳"));
    }

    @Test
    public void tasteNewGiftListOpensTheGiftDetail() throws Exception {
        Activity page = jumpFromMain("com.fendafen.intent.action.ACTIVITY_TASTE_NEW_GIFT");
        assertEquals(ActivityTasteNewGift.class, page.getClass());
        assertTrue(JobSupport.visibleTexts(page).contains("鲜食尝鲜礼包"));
        tapText(page, "鲜食尝鲜礼包");
        Activity detail = JobSupport.follow(page);
        assertEquals(ActivityTasteNewGiftDetail.class, detail.getClass());
        List<String> texts = JobSupport.visibleTexts(detail);
        System.out.println("H15 GIFT DETAIL " + texts);
        assertTrue(texts.toString(), texts.contains("鲜食尝鲜礼包"));
    }

    @Test
    public void brandZoneListsTheBrands() throws Exception {
        Activity page = jumpFromMain("com.fendafen.intent.action.BRANDZONEZZSS");
        assertEquals(ActivityBrandZone.class, page.getClass());
        List<String> texts = JobSupport.visibleTexts(page);
        System.out.println("H15 BRAND ZONE " + texts);
        assertFalse(texts.toString(), texts.isEmpty());
    }
}
