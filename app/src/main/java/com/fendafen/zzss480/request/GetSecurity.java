/*
 * Sends user safety reports about forum posts and article comments. Each method puts the current
 * user id, the action code, the target ids, the reported user and the reason text into a
 * RequestMap and sends it to its own record-action endpoint. The response is only written to the
 * error log.
 */
package com.fendafen.zzss480.request;

import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.struct.RequestMap;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;

import java.util.AbstractMap;

public class GetSecurity implements NetKey {

    public interface ResultCallback {
        void callback(boolean isSuccess);
    }

    /**
     * 帖子安全上报
     * @param tid      帖子ID
     * @param rid      回帖ID
     * @param blockUid 被上报人ID
     * @param content  上报内容
     */
    public static void reportTopic(int action, String tid, String rid, String blockUid, String content,
                                   ResultCallback callback) {
        AbstractMap<String, Object> map = new RequestMap();
        map.put("uid", G.getId());
        map.put("action", action);
        map.put("tid", tid);
        map.put("rid", rid);
        map.put("blockUid", blockUid);
        map.put("reason", content);
        GetData.getDataJson(false, U.RECORD_ACTION_TOPIC, null,
                map, (parse)-> {
                    ZZSSLog.e("reportTopic", parse.toString());
                }, null);
    }

    /**
     * 评论安全上报
     */
    public static void reportComment(int action, String articleId, String replyId,
                                     String blockUid, String content, ResultCallback callback) {
        // Same shape as reportTopic, but the target is identified by articleId and replyId instead
        // of tid and rid.
        AbstractMap<String, Object> map = new RequestMap();
        map.put("uid", G.getId());
        map.put("action", action);
        map.put("articleId", articleId);
        map.put("replyId", replyId);
        map.put("blockUid", blockUid);
        map.put("reason", content);
        GetData.getDataJson(false, U.RECORD_ACTION_ARTICLE, null,
                map, (parse)-> {
                    ZZSSLog.e("reportTopic", parse.toString());
                }, null);
    }
}
