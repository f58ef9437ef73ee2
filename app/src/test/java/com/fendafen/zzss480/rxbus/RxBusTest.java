/*
 * Tests the app's RxBus through its getInstance object. An event given to post reaches the
 * handlers registered for that event's class and no others. A handler registered with register
 * gets nothing more after its Subscription is unsubscribed.
 */
package com.fendafen.zzss480.rxbus;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import rx.Subscription;

/** The event bus hands each event to the subscribers of its type until they unsubscribe. */
public class RxBusTest {

    static class Refresh {
        final int page;

        Refresh(int page) {
            this.page = page;
        }
    }

    static class Other {
    }

    @Test
    public void anEventReachesOnlyTheSubscribersOfItsType() {
        List<Integer> pages = new ArrayList<>();
        List<Object> others = new ArrayList<>();
        Subscription a = RxBus.getInstance().register(Refresh.class, e -> pages.add(e.page));
        Subscription b = RxBus.getInstance().register(Other.class, others::add);

        RxBus.getInstance().post(new Refresh(3));
        RxBus.getInstance().post(new Refresh(4));

        // These asserts run right after post returns, so the test needs delivery to finish inside
        // post, and it expects page 3 first, in posting order.
        assertEquals(2, pages.size());
        assertEquals(Integer.valueOf(3), pages.get(0));
        assertEquals(0, others.size());
        a.unsubscribe();
        b.unsubscribe();
    }

    @Test
    public void afterUnsubscribeNothingMoreArrives() {
        List<Refresh> got = new ArrayList<>();
        Subscription s = RxBus.getInstance().register(Refresh.class, got::add);
        RxBus.getInstance().post(new Refresh(1));
        s.unsubscribe();
        // This event is sent after unsubscribe, so got must still hold only the page 1 event.
        RxBus.getInstance().post(new Refresh(2));
        assertEquals(1, got.size());
    }
}
