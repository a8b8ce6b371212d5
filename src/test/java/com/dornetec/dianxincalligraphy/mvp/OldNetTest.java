package com.dornetec.dianxincalligraphy.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dornetec.dianxincalligraphy.AppTestRunner;
import com.dornetec.dianxincalligraphy.StandIn;
import com.dornetec.dianxincalligraphy.base.SimonUrl;
import com.dornetec.dianxincalligraphy.mvp.dao.ParamsConverter;
import com.dornetec.dianxincalligraphy.mvp.entity.BaseListEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.KnowledgeEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.result.ErrorTopic;
import com.dornetec.dianxincalligraphy.mvp.entity.result.LoginEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.result.TopicListResult;
import com.dornetec.dianxincalligraphy.mvp.net.APIService;
import com.dornetec.dianxincalligraphy.mvp.net.DimSumApi;
import com.dornetec.dianxincalligraphy.mvp.net.HttpManager;
import com.dornetec.dianxincalligraphy.mvp.net.NetCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;

/** The older version's network layer (ReGo / ReGo_v1, DimSumApi, APIService, NetCallBack, its entities) against the stand-in server. */
@RunWith(AppTestRunner.class)
public class OldNetTest {
    private static <T> T call(Call<T> call) {
        AtomicReference<T> reply = new AtomicReference<>();
        call.enqueue(new NetCallBack<T>() {
            @Override
            public void onSuccess(T t) {
                reply.set(t);
            }
        });
        StandIn.await(() -> reply.get() != null);
        return reply.get();
    }

    @Test
    public void dimSumApiAndApiService() {
        StandIn.server.baseUrl();
        DimSumApi api = HttpManager.reGo_v1().baseUrl(SimonUrl.API_BASE).createService(DimSumApi.class);
        LoginEntity login = call(api.login("13800000000", "e10adc3949ba59abbe56e057f20f883e"));
        assertTrue(login.isSuccess());
        assertEquals("13800000000", login.getUserInfo().getUserName());
        LoginEntity wrong = call(api.login("13800000000", "0"));
        assertFalse(wrong.isSuccess());
        assertEquals("密码错误", wrong.getMsg());

        String userId = login.getUserInfo().getUserId();
        Map<String, Object> wrongAnswers = new HashMap<>();
        wrongAnswers.put("UserID", userId);
        wrongAnswers.put("flag", "1");
        wrongAnswers.put("list", Arrays.asList(new ErrorTopic("2", "D")));
        ParamsConverter converter = new ParamsConverter() {
        };
        assertTrue(call(api.submitWrongQes(converter.converter2(wrongAnswers))).isSuccess());
        TopicListResult errors = call(api.getErrorTopicList(userId));
        assertEquals("D", errors.getData().get(0).getErrorChoose());

        Map<String, String> page = new HashMap<>();
        page.put("searchKey", "");
        page.put("PageNo", "1");
        page.put("PageSize", "50");
        page.put("category", "");
        BaseListEntity<KnowledgeEntity> knowledge = call(HttpManager.reGo().createService(APIService.class).getKnowledgeList(converter.converter(page)));
        assertFalse(knowledge.getList().isEmpty());
        assertFalse(knowledge.getList().get(0).getTitle().isEmpty());
    }
}
