// Stand-in for RxEasyHttp's SerializableDiskConverter (com.zhouyou.http.cache.converter); see IDiskConverter.
package com.zhouyou.http.cache.converter;

public class SerializableDiskConverter implements IDiskConverter {
}
