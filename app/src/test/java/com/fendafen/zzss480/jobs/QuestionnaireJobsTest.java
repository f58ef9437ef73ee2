package com.fendafen.zzss480.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.fendafen.zzss480.JobSupport;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.ActivityQuestionnaireDetail;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.undone.ViewItemSelect;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import zzss.server.StandInServer;
import zzss.server.Store;

/** Questionnaires: the list of open ones, answering one and submitting it. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireJobsTest {

    /** Each test starts from the data file's store. */
    @Before
    public void freshServer() {
        StandInServer.stop();
    }

    /** The logged-in user opens the questionnaire list: the open questionnaire with its reward. */
    @Test
    public void questionnaireListShowsOpenOnesWithTheirReward() throws Exception {
        Activity list = questionnaireList();
        assertTrue(JobSupport.waitForText(list, "饮品口味调查"));
        List<String> texts = JobSupport.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("说说你喜欢的口味"));
        assertTrue(texts.toString(), texts.contains("奖励：10蟹腿"));
    }

    /** From the list: start, pick an option, write an answer, submit; the server keeps the answers and pays the reward. */
    @Test
    public void answerAndSubmitAQuestionnaire() throws Exception {
        Activity list = questionnaireList();
        JobSupport.waitForText(list, "饮品口味调查");
        JobSupport.tap(row(JobSupport.withText(list.getWindow().getDecorView(), "饮品口味调查")));
        Activity detail = JobSupport.follow(list);
        assertEquals(ActivityQuestionnaireDetail.class, detail.getClass());
        assertTrue(JobSupport.waitForText(detail, "开始答题"));

        JobSupport.tap(detail.findViewById(R.id.btn));
        assertTrue(JobSupport.waitForText(detail, "你最常买哪种饮品？"));
        JobSupport.tap(selectItem(JobSupport.withText(detail.getWindow().getDecorView(), "果汁")));
        JobSupport.tap(detail.findViewById(R.id.llBtnRight));

        assertTrue(JobSupport.waitForText(detail, "还想在机器里看到什么？"));
        ((EditText) detail.findViewById(R.id.edit)).setText("三明治");
        JobSupport.tap(detail.findViewById(R.id.llBtnRight));
        // the end page names the reward
        assertTrue(JobSupport.waitForText(detail, "参与其他评测"));
        assertTrue(JobSupport.visibleTexts(detail).toString(), JobSupport.visibleTexts(detail).contains("10蟹腿"));

        JsonObject answer = StandInServer.getStore().find("questAnswers", "uid", JobSupport.USER_ID);
        JsonObject given = answer.getAsJsonObject("answer");
        assertEquals("o2", Store.str(given.getAsJsonObject("qi1"), "op"));
        assertEquals("三明治", Store.str(given.getAsJsonObject("qi2"), "text"));
        assertEquals(130, (int) Store.num(StandInServer.getStore().find("users", "id", JobSupport.USER_ID), "legs"));
    }

    /** The KPI questionnaire the goods detail hands over: 开始答题 shows its first question. */
    @Test
    public void startTheKpiQuestionnaire() throws Exception {
        Activity main = JobSupport.login();
        G.saveTest("{\"id\":\"q1\",\"name\":\"饮品口味调查\",\"first\":\"qi1\",\"max\":2}");
        Activity kpi = JobSupport.jump(main, "com.fendafen.intent.action.QUESTIONNAIREKPI");
        assertTrue(JobSupport.waitForText(kpi, "开始答题"));
        JobSupport.tap(kpi.findViewById(R.id.btn));
        assertTrue(JobSupport.waitForText(kpi, "你最常买哪种饮品？"));
    }

    private static Activity questionnaireList() throws Exception {
        Activity main = JobSupport.login();
        JumpActivity.jump(main, "com.fendafen.intent.action.QUESTIONNAIRELIST");
        return JobSupport.follow(main);
    }

    /** The list row (the view that takes the tap) around a text. */
    private static View row(View text) {
        View v = text;
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The option row (the view that takes the tap) around an option's text. */
    private static View selectItem(View text) {
        View v = text;
        while (!(v instanceof ViewItemSelect)) v = (View) v.getParent();
        return v;
    }
}
