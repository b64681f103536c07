/*
 * Static helpers that pass floor-based coordinates to the IndoorJni native layer and apply its
 * answers; every method except a() returns early unless IndoorJni.a is true. a(String) sends a
 * floor's road data to the native side, and the other two a overloads send a point and convert a
 * positive native result back through the floor object. b() resets the native matching state, and
 * the native calls in the synchronized methods also hold the static lock a.
 */
package com.baidu.location.indoor.mapversion.a;

import com.baidu.location.BDLocation;
import com.baidu.location.indoor.mapversion.IndoorJni;
import com.baidu.location.indoor.mapversion.b.a.d;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 坐标转换工具类
 * 
 */
public class a {

	private static Lock a = new ReentrantLock();
    
    /**
     * 判断坐标修正的相关功能是否被启用
     * @return 是否可用
     */
    public static boolean a() {
    	return IndoorJni.a;
    }
    
    /*
     * 把定位点坐标修正到道路上。
     * @param loc 传入需要修正的<code>BDLocation</code>对象，从对象中获取楼层信息
     * 			 修正后对象会被修改，而且指向同一引用。
     * @return true表示成功修正，否则为false
     */
    public synchronized static boolean a(BDLocation loc) {
    	if (!a()) return false;
    	
    	// The floor object is looked up by the location's floor string; when none is found, loc is
    	// left unchanged and false is returned.
    	d floorInfo = com.baidu.location.indoor.mapversion.b.a.a().b(loc.getFloor());
    	if (floorInfo != null) {
    		double xLon = floorInfo.a(loc.getLongitude());
    		double yLat = floorInfo.b(loc.getLatitude());
    		
    		double[] pf = {0, 0};
    		a.lock();
    		try {
				pf = IndoorJni.setPfWf(xLon, yLat);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				a.unlock();
			}
    		// pf starts as {0, 0}, so if setPfWf throws, this check fails and loc keeps its old
    		// coordinates; only a result with both values above zero is converted through c and d
    		// and written back.
    		if (pf[0] > 0 && pf[1] > 0) {
    			// 成功匹配
				xLon = floorInfo.c(pf[0]);
				yLat = floorInfo.d(pf[1]);
				loc.setLongitude(xLon);
				loc.setLatitude(yLat);
				return true;
			}
		}
    	return false;
    }
    
    /**
     * 设置道路网信息
     * @param floor 楼层信息
     * @return true表示设置成功，其余表示失败
     */
    public synchronized static boolean a(String floor) {
    	if (!a()) return false;
    	
    	d floorInfo = com.baidu.location.indoor.mapversion.b.a.a().b(floor);
    	if (floorInfo == null)	return false;
		floorInfo.a("gcj02");
		
		short[][] rdnt = floorInfo.g;
		double baseX = floorInfo.a().a;
		double baseY = floorInfo.a().b;

    	for (int i = 0; i < rdnt.length; i++) {
    		short current = rdnt[i][0];
        	for (int j = 1; j < rdnt[i].length; j++) {
        		if (current != rdnt[i][j]) {
        			current = rdnt[i][j];
        		}
    		}
        	
        	int last = rdnt.length - 1;
    	}
		
		a.lock();
		try {
			IndoorJni.setRdnt(floor, rdnt, baseX, baseY
					, (int)floorInfo.f.g, (int)floorInfo.f.h);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			a.unlock();
		}
        // True is returned whenever the floor was found, including when setRdnt throws, because
        // the exception is only printed.
        return true;
    }
    
    /**
     * 对指定室内坐标进行修正
     * @param floor 所在楼层，用于找到对应的室内基准点
     * @param x 室内坐标
     * @param y 室内坐标
     * @return 成功返回修正后的经纬度坐标，否则返回null
     */
    public synchronized static double[] a(String floor, double x, double y) {
    	if (!a()) return null;
    	    	
    	d floorInfo = com.baidu.location.indoor.mapversion.b.a.a().b(floor);
    	if ( floorInfo != null ) {
        	a.lock();
    		double[] pf = {0, 0};
    		try {
    			// y is passed before x, then pf[1] goes through c into x and pf[0] through d into
    			// y, and the pair comes back as {y, x}.
    			pf = IndoorJni.getPfFr(y, x);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				a.unlock();
			}
    		
    		if (pf[0] > 0 && pf[1] > 0) {
				x = floorInfo.c(pf[1]);
				y = floorInfo.d(pf[0]);
				return new double[]{y, x};
			}
		}
    	
    	return null;
    }
    
    /**
     * 清除所有的匹配状态
     */
    public static void b() {
    	if (!a()) return;
    	
    	try {
    		IndoorJni.resetPf();
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
