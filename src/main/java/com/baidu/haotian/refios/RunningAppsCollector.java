package com.baidu.haotian.refios;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class RunningAppsCollector {
	/**
	 * Builds {"apps":[{"pkg":..., "mem":...}]} for running non-system packages; returns null if
	 * anything throws before the result object exists, and an empty "apps" array when no package
	 * qualifies.
	 */
	public static JSONObject setHintContentIntentLaunchesActivity(Context context){
		JSONObject obj = null;
		try {
			RunningAppsCollector pc = new RunningAppsCollector();
			List<AppEntry> apps = pc.getProvider(context);
			JSONArray jarray = new JSONArray();
			if(apps!=null && apps.size()>0){
				JSONObject jo;
				for(AppEntry app:apps){
					jo = new JSONObject();
					jo.put("pkg", app.packageName);
					jo.put("mem", app.memory);
					jarray.put(jo);
				}
			}
			obj = new JSONObject();
			obj.put("apps", jarray);
			
		} catch (Throwable e) {ViewCompatICS.logError(e);}
		return obj;
	}
	
	private List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses(Context context){
		List<ActivityManager.RunningAppProcessInfo> list = null;
		try {
			list = NonNull.newAccessibilityNodeProviderBridge(context);
			// Null from the lookup becomes an empty list, so callers only see null when an
			// exception was thrown.
			if(list==null) list = new ArrayList<ActivityManager.RunningAppProcessInfo>();
		} catch (Throwable e) {ViewCompatICS.logError(e);}		
		return list;
	}
	
	private List<AppEntry> getProvider(Context context){
		List<AppEntry> vo = null;
		try {
			HashMap<String, AppEntry> providers = new HashMap<String, AppEntry>();
			List<AppEntry> entries = new ArrayList<AppEntry>();
			addAppProcesses(context, providers, entries);
			addServiceProcesses(context, providers, entries);
			// The /proc scan is a fallback, used only when neither running processes nor running
			// services produced any entry.
			if(entries.size()==0){
				addProcessesFromProc(context,providers,entries);
			}
			// An empty list is returned here, while null is returned if an exception escapes the
			// loop below.
			if(entries.size()==0)
				return entries;
			ActivityManager am = getActivityManager(context);
			vo = new ArrayList<AppEntry>();
			ApplicationInfo ai;
			for (AppEntry ae : entries) {
				try {
					// A package whose lookup throws is dropped from the result rather than
					// reported with partial data.
					ai = PackageInfoLookup.isInPool(context, ae.packageName, 0).applicationInfo;
				} catch (Throwable e) {
					ViewCompatICS.logError(e);
					continue;
				}
				// skip system apps
				if((ai.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM)
					continue;
		        // Without an ActivityManager the entry is still listed, with memory left at 0.
		        if(am != null)
		        	ae.memory = sumProcessPss(am,ae.pids);
		        vo.add(ae);
			}
		} catch (Throwable e) {ViewCompatICS.logError(e);}
		return vo;
	}
	
	/**
	 * Sums total PSS over all pids of one package, e.g. pids with 1200 and 800 give 2000; null
	 * pids or any failure yield 0.
	 */
	private int sumProcessPss(ActivityManager am, List<Integer> pids) {
		int[] result;
		int pss = 0;
		if(pids != null) {
			try {
				int size = pids.size();
				int[] arr = new int[pids.size()];
				for(int i=0;i<size;i++)
					arr[i] = pids.get(i);
				result = getProcessPssArray(am,arr);
				for(int i=0;i<result.length;i++)
					pss += result[i];
			} catch (Throwable e) {ViewCompatICS.logError(e);}
		}
		return pss;
	}

	private PackageManager packageManagerOf(Context context) {
		try {
			return context.getPackageManager();
		} catch (Throwable e) {
			return null;
		}
	}

	public static class AppEntry {
        public String packageName;
        public ArrayList<Integer> pids = new ArrayList<Integer>();
        public int memory;
    }
	
	private void addServiceProcesses(Context context,
			HashMap<String, AppEntry> providers, List<AppEntry> entries) {
		try {
			List<ActivityManager.RunningServiceInfo> services = getRunningServices(context,100);
			if ((services == null) || (services.size() <= 0))
				return;
			ActivityManager.RunningServiceInfo si;
			for (Iterator<ActivityManager.RunningServiceInfo> i = services.iterator(); i
					.hasNext();) {
				si = i.next();
				// Only started, non-restarting services running under an application uid are
				// counted.
				if ((!si.started) || (si.restarting > 0)
						|| (si.uid < android.os.Process.FIRST_APPLICATION_UID))
					continue;
				ComponentName comp = si.service;
				String packageName = comp.getPackageName();
				// The map is shared across all three sources, so processes and services of the
				// same package merge into one entry and its pids stay unique.
				AppEntry entry = providers.get(packageName);
				if (entry == null) {
					entry = new AppEntry();
					entry.packageName = packageName;
				}
				if (!entry.pids.contains(si.pid)) {
					entry.pids.add(si.pid);
				}
				providers.put(packageName, entry);
				// contains() compares references because AppEntry does not override equals, which
				// keeps one entry per package and its first-seen order.
				if (!entries.contains(entry))
					entries.add(entry);
			}
		} catch (Throwable e) {			
			ViewCompatICS.logError(e);
		}
	}

	private void addAppProcesses(Context context,
			HashMap<String, AppEntry> providers, List<AppEntry> entries) {
		try {
			List<ActivityManager.RunningAppProcessInfo> procs = getRunningAppProcesses(context);
			if ((procs == null) || (procs.size() <= 0))
				return;

			for(ActivityManager.RunningAppProcessInfo proc : procs) {
				if (proc.uid < android.os.Process.FIRST_APPLICATION_UID)
					continue;
				
				String packageName = getProcessPackageName(proc);
				AppEntry entry = providers.get(packageName);
				if (entry == null) {
					entry = new AppEntry();
					entry.packageName = packageName;
				}
				if (!entry.pids.contains(proc.pid)) {
					entry.pids.add(proc.pid);
				}
				providers.put(packageName, entry);
				if (!entries.contains(entry))
					entries.add(entry);
			}
		} catch (Throwable e) {
			ViewCompatICS.logError(e);
		}
	}
	
	private ActivityManager getActivityManager(Context context){
		ActivityManager am = null;
		try {
			am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		} catch (Throwable e) {}
		return am;
	}
	
	public static class ProcessEntry {
        public int pid;
        public int uid;
        public String packageName;
        
        public ProcessEntry(int pid, int uid, String packageName) {
            this.pid = pid;
            this.uid = uid;
            this.packageName = packageName;
        }
    }
	
	/**
	 * Picks processName when pkgList contains it, otherwise the last pkgList element, otherwise
	 * processName unchanged; e.g. "com.a:remote" with pkgList {"com.a"} gives "com.a". Returns ""
	 * on any exception.
	 */
	private String getProcessPackageName(ActivityManager.RunningAppProcessInfo di) {
		String packageName = "";
		try {
			packageName = di.processName;
			String[] pkgs = di.pkgList;
			if(pkgs != null && pkgs.length>0) {
				for(String pkgName : pkgs) {
					if(pkgName.equals(packageName))
						return packageName;
				}
			}
			if(pkgs != null && pkgs.length>0)
				packageName = pkgs[pkgs.length - 1];			
		} catch (Throwable e) {
			ViewCompatICS.logError(e);
			return "";
		}
		return packageName;
	}

	private void addProcessesFromProc(Context context,
			HashMap<String, AppEntry> providers, List<AppEntry> entries) {
		try {
			ArrayList<ProcessEntry> procs = listProcessesFromProc(context);
			if ((procs == null) || (procs.size() <= 0))
				return;

			for(ProcessEntry proc : procs) {
				if (proc.uid < android.os.Process.FIRST_APPLICATION_UID)
					continue;
				
				AppEntry entry = providers.get(proc.packageName);
				if (entry == null) {
					entry = new AppEntry();
					entry.packageName = proc.packageName;
				}
				if (!entry.pids.contains(proc.pid)) {
					entry.pids.add(proc.pid);
				}
				providers.put(proc.packageName, entry);
				if (!entries.contains(entry))
					entries.add(entry);
			}
		} catch (Throwable e) {
			ViewCompatICS.logError(e);
		}		
	}
	
	private List<ActivityManager.RunningServiceInfo> getRunningServices(Context context,int max){
		List<ActivityManager.RunningServiceInfo> list = null;
		try {
			list = NonNull.newAccessibilityNodeProviderBridge(context,max);
			if(list==null) list = new ArrayList<ActivityManager.RunningServiceInfo>();
		} catch (Throwable e) {ViewCompatICS.logError(e);}
		return list;
	}
	
	/**
	 * Lists processes by walking /proc; returns an empty list when nothing qualifies and null only
	 * if creating the list fails.
	 */
	private ArrayList<ProcessEntry> listProcessesFromProc(Context context) {
		ArrayList<ProcessEntry> procs = null;
		try {
			procs = new ArrayList<ProcessEntry>();	        
	        File proc = new File("/proc");
	        for (File file : proc.listFiles()) {
	            if (!file.isDirectory())
	                continue;	                   
	            int pid = 0;
	            try {
	                // Non-numeric directory names throw here and are skipped by the catch below.
	                pid = Integer.parseInt(file.getName());
	                String cmd = readFile(String.format(Locale.ENGLISH,"/proc/%d/stat", pid));
	                if (cmd == null)
	                    continue;	                       
	                // The first space-separated field of the stat file is the pid.
	                String[] stats = cmd.split(" ");
	                
	                // the stat file must describe the same pid as its directory
	                int parsedPid = Integer.parseInt(stats[0]);
	                if(pid != parsedPid)
	                	continue;
	                
	                cmd = readFile(String.format(Locale.ENGLISH,"/proc/%d/status", pid));
	                if (cmd == null)
	                    continue;	                       
	                stats = cmd.split("\n");
	                // Stays -1 when no Uid line is found, which the uid check below then rejects.
	                int uid = -1;
	                for(String stat : stats){
	                	stat = stat.trim();
	                	String[] ss = stat.split("\\s+");
	                	// The first number after "Uid:" is the real uid.
	                	if("Uid:".equals(ss[0])){
	                		uid = Integer.parseInt(ss[1]);
	                		break;
	                	}
	                }
	                PackageManager pm = packageManagerOf(context);
	                String[] pkgs = null;
	                if(pm!=null)
	                	pkgs = pm.getPackagesForUid(uid);   	                    
	                // A uid shared by several packages is skipped because its process cannot be
	                // attributed to a single package.
	                if ((pkgs == null)||(pkgs.length!=1) || uid < android.os.Process.FIRST_APPLICATION_UID)
	                    continue;       	                    	                    
	                
	                procs.add(new ProcessEntry(pid, uid, pkgs[0]));
	                
	            } catch(Throwable e) {
	            	ViewCompatICS.logError(e);
	                continue;
	            }	                    
	        }
		} catch (Throwable e) {ViewCompatICS.logError(e);}
        return procs;
    }
	
	/**
	 * Returns the file's lines joined with '\n' and no trailing newline, or null if the file
	 * cannot be opened or read.
	 */
	private String readFile(String file) {
        FileInputStream is = null;
        try {
            is = new FileInputStream(file);

            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(is, "UTF-8"));

            StringBuilder output = new StringBuilder();
            String line;
            boolean first = true;

            while ((line = reader.readLine()) != null) {
                if (!first)
                    output.append('\n');
                else
                    first = false;

                output.append(line);
            }
            return output.toString();
        } catch (FileNotFoundException e) {
        	ViewCompatICS.logError(e);
            return null;
        } catch (IOException e) {
        	ViewCompatICS.logError(e);
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                	ViewCompatICS.logError(e);
                }
            }
        }
    }
	
	/**
	 * Returns one total-PSS value per MemoryInfo entry in the order returned, or an empty array
	 * when none come back or the call throws.
	 */
	private int[] getProcessPssArray(ActivityManager am, int[] pids) {
	    int[] result = new int[] {};
	    try {
	        Debug.MemoryInfo[] mi = am.getProcessMemoryInfo(pids);
	        if ((mi == null) || (mi.length == 0))
	            return result;	            
	        result = new int[mi.length];	        
	        for (int n = 0; n < mi.length; n++)
	            result[n] = mi[n].getTotalPss();
	    } catch(Throwable e) {ViewCompatICS.logError(e);}	    
	    return result;
	}
}
