/*
 * Run in a scope, it combines the change held in the shared Ref with the snapshot's drop offset
 * and passes the result, with the store, in a CampaignDao to H_2.j.
 */
package app.pager.snap

import C0.v_2
import kotlinx.coroutines.CoroutineScope as E_2
import Gc.H_2
import app.pages.CampaignDao
import app.pages.PageStore
import app.reorder.DragState
import kotlin.jvm.internal.Ref

public class PageLoadCoroutine(private val pagerState: PageStore, private val targetRef: Ref.ObjectRef<Any?>, private val snapshot: DragState) : suspend (E_2) -> Unit {
    override suspend fun invoke(scope: E_2) {
        val delta = p0.c_2.h((targetRef.element as v_2).c, snapshot.dropOffset)
        H_2.j(CampaignDao(pagerState, delta))
    }
}
