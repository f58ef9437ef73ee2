package com.fendafen.zzss480;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fendafen.zzss480._lanuchActivitys.GuideActivity;
import com.fendafen.zzss480.misc.ZZSSMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job: start the app; a first run goes through the guide's agreement to the main screen's home tab. */
@RunWith(RobolectricTestRunner.class)
public class StartToMainTest {
    @Test
    public void firstRunAgreesThenShowsHomeGoodsFromTheServer() throws Exception {
        Activity front = AppStart.launch();
        assertEquals(GuideActivity.class, front.getClass());

        front = AppStart.agree(front);
        assertEquals(ZZSSMain.class, front.getClass());
        List<String> texts = AppStart.visibleTexts(front.getWindow().getDecorView());
        // a free good of machine 249 in the server's data file, on the home tab's showcase
        assertTrue(texts.toString(), texts.contains("原味酸奶 200g"));
    }
}
