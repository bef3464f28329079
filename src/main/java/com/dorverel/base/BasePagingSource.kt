/*
 * Wraps a suspend fetch lambda as a PagingSource keyed by 1-based page numbers; each load passes
 * the page and load size, and logs and returns any exception as LoadResult.Error.
 */
package com.dorverel.base

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorverel.util.toLogE

class BasePagingSource<V : Any>(
    private val block: suspend (page: Int, loadSize: Int) -> List<V>?,
) : PagingSource<Int, V>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, V> {
        return try {
            val page = params.key ?: 1
            val data = block(page, params.loadSize)
            // Only an empty list ends paging; a null result gives an empty page yet still
            // advances, so page 3 returning null sets nextKey 4.
            val nextKey = if (data != null && data.isEmpty()) null else page + 1

            return LoadResult.Page(
                data = data.orEmpty(),
                prevKey = if (page == 1) null else page - 1,
                nextKey = nextKey,
            )
        } catch (e: Exception) {
            e.toLogE()
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, V>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

}
