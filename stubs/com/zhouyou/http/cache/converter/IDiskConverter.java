// Stand-in for RxEasyHttp's IDiskConverter (com.zhouyou.http.cache.converter): the disk cache's
// converter type. The app runs with CacheMode.NO_CACHE, so nothing is ever written through it.
package com.zhouyou.http.cache.converter;

public interface IDiskConverter {
}
