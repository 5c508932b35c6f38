/*
 * Static helpers for the media screens that build timestamped and derived file names and create
 * nested directories under ROOT_DIR. They also walk storage trees to collect video entries or
 * thumbnail folders, measure space, and map between resolution codes and sizes. The methods share
 * no state and each can be called alone. listVideoFiles and findThumbnailDirs recurse through
 * subdirectories, while filterByType relies on getFileType to classify entries by extension.
 */
package app.media2;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import app.recorder.RecordingStateListener;
import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class FileUtils implements RecordingStateListener {

	public static long lastUpdateTime = 0;





	/**
	 * Returns false without touching the disk for null data or an empty path, and also when
	 * opening or writing fails; an existing file at path is overwritten, and the stream is closed
	 * in finally on both outcomes.
	 */
	public static boolean writeBytesToFile(byte[] data, String path) {
		if (null == data) {
			return false;
		}
		if (TextUtils.isEmpty(path)) {
			return false;
		}
		OutputStream output = null;
		try {
			output = new FileOutputStream(path);
			output.write(data);
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			if (null != output) {
				try {
					output.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * A name is the prefix, an underscore, the current epoch milliseconds and the extension as
	 * given, e.g. type 2 with .mp4 at 123456 ms gives EME_123456.mp4; types 1 and 3 share the REC
	 * prefix and any other type throws.
	 */
	public static String buildFileName(int type, String extensionName) {
		Calendar calendar = Calendar.getInstance();
		long time = calendar.getTimeInMillis();
		String typeStr;
		switch (type) {
			case 1:
				typeStr = "REC";
				break;
			case 2:
				typeStr = "EME";
				break;
			case 3:
				typeStr = "REC";
				break;
			default:
				Logger.error("AppUtils", "Invalid type=" + type);
				throw new IllegalArgumentException("Invalid type:" + type);
		}
		return typeStr + "_" + time + extensionName;
	}

	/**
	 * Sorts in place, newest recordTime first; null or empty lists are left alone, and every entry
	 * needs a non-null recordTime.
	 */
	public static void sortByTime(List<FileEntry> list) {
		if (null != list && list.size() > 0) {
			Collections.sort(list, new Comparator(){
				@Override
				public int compare(Object arg0, Object arg1) {
					FileEntry s1 = (FileEntry) arg0;
					FileEntry s2 = (FileEntry) arg1;
					return s1.recordTime.compareTo(s2.recordTime) > 0 ? -1 : (s1.recordTime.compareTo(s2.recordTime) < 0 ? 1 : 0);
				}
			});
		}

	}


	/**
	 * Searches dir recursively for directories whose name equals downloadDir, and returns entries
	 * for the regular files directly inside each match, newest TIME first. Returns null for an
	 * empty argument or a missing dir, and an empty list when dir is not a directory.
	 */
	public static List<M2VideoBean.LIST.ALLFile> listVideoFiles(String dir, String downloadDir) {
		if (TextUtils.isEmpty(dir) || TextUtils.isEmpty(downloadDir)) {
			return null;
		}
		File file = new File(dir);
		if (!file.exists()) {
			return null;
		}
		List<M2VideoBean.LIST.ALLFile> list = new ArrayList<>();
		if (file.isDirectory()) {
			String fileName = file.getName();
			if (downloadDir.equals(fileName)) {
				String filePath = file.getAbsolutePath();
				List<M2VideoBean.LIST.ALLFile> _list = null;
				// This fixed-width, most-significant-first pattern makes string order match time
				// order, which FileTimeComparator relies on.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
				try {
					if (!TextUtils.isEmpty(filePath)) {
						File path = new File(filePath);
						if (path.exists()) {
							_list = new ArrayList<>();
							if (path.isDirectory()) {
								File[] filesArr = path.listFiles();
								if (null != filesArr && filesArr.length > 0) {
									// Entries are keyed by file name, which is unique within one
									// directory, so each name in nameTimes maps to exactly one
									// entry.
									HashMap<String, M2VideoBean.LIST.ALLFile> tmp = new HashMap<>();
									List<String> nameTimes = new ArrayList<>();
									for (File f : filesArr) {
										if (null != f && f.isFile()) {
											String time = sdf.format(new Date(f.lastModified()));
											M2VideoBean.LIST.ALLFile videoFile = new M2VideoBean.LIST.ALLFile();
											M2VideoBean.LIST.ALLFile.FileDTO fileInfo = new M2VideoBean.LIST.ALLFile.FileDTO();
											fileInfo.setNAME(f.getName());
											fileInfo.setFPATH(f.getPath());
											fileInfo.setSIZE(f.length() + "");
											fileInfo.setATTR("照片");
											fileInfo.setTIME(time);
											videoFile.setFile(fileInfo);
											tmp.put(f.getName(), videoFile);
											nameTimes.add(f.getName());
										}
									}
									if (nameTimes.size() > 0) {
										if (nameTimes.size() > 0) {
											// Collections.sort is stable, so this name order
											// survives as the tie-break among files with equal
											// TIME after the final sort below.
											Collections.sort(nameTimes);
										}
										for (String time : nameTimes) {
											if (TextUtils.isEmpty(time)) continue;
											M2VideoBean.LIST.ALLFile f = tmp.remove(time);
											if (null != f) {
												_list.add(f);
											}
										}
									}
								}
							} else {
								String time = sdf.format(new Date(path.lastModified()));
								if (!TextUtils.isEmpty(time)) {
									M2VideoBean.LIST.ALLFile videoFile = new M2VideoBean.LIST.ALLFile();
									M2VideoBean.LIST.ALLFile.FileDTO fileInfo = new M2VideoBean.LIST.ALLFile.FileDTO();
									fileInfo.setNAME(path.getName());
									fileInfo.setFPATH(path.getPath());
									fileInfo.setSIZE(path.length() + "");
									fileInfo.setTIME(time);
									fileInfo.setATTR("照片");
									videoFile.setFile(fileInfo);
									_list.add(videoFile);
								}
							}
						}
					}
				} catch (Exception e) {
					// On any failure, _list keeps whatever it had gathered so far.
					e.printStackTrace();
				}
				list = _list;
			} else {
				// For a directory that does not match, the search descends into each subdirectory
				// and merges what it finds; plain files at this level are ignored.
				File[] files = file.listFiles();
				if (null != files) {
					for (File f : files) {
						if (f.isDirectory()) {
							List<M2VideoBean.LIST.ALLFile> _list = listVideoFiles(f.getAbsolutePath(), downloadDir);
							if (null != _list && _list.size() > 0) {
								list.addAll(_list);
							}
						}
					}
				}
			}
		}
		if (list.size() > 0) {
			list.size();
			if (list.size() > 0) {
				Collections.sort(list, new FileTimeComparator());
			}
		}
		return list;
	}

	/**
	 * Collects absolute paths of every directory named .thumbnail under dir, including dir itself,
	 * and never searches inside a match. Returns null for an empty or missing dir and an empty
	 * list when nothing matches.
	 */
	public static List<String> findThumbnailDirs(String dir) {
		if (TextUtils.isEmpty(dir)) {
			return null;
		}
		File file = new File(dir);
		if (!file.exists()) {
			return null;
		}
		List<String> list = new ArrayList<>();
		if (file.isDirectory()) {
			String fileName = file.getName();
			if (".thumbnail".equals(fileName)) {
				String filePath = file.getAbsolutePath();
				list.add(filePath);
			} else {
				File[] files = file.listFiles();
				if (files != null && files.length > 0) {
					for (File f : files) {
						if (f.isDirectory()) {
							List<String> _list = findThumbnailDirs(f.getAbsolutePath());
							if (null != _list && _list.size() > 0) {
								list.addAll(_list);
							}
						}
					}
				}
			}
		}

		return list;
	}

	/**
	 * 文件筛选：根据扩展名过滤
	 */
	/**
	 * SwitchRunnable's name for filterByType (the jieli MediaFileUtils name, arguments swapped there).
	 */
	public static List<M2VideoBean.LIST.ALLFile> selectTypeListM2(List<M2VideoBean.LIST.ALLFile> file, int type) {
		return filterByType(file, type);
	}

	public static List<M2VideoBean.LIST.ALLFile> filterByType(List<M2VideoBean.LIST.ALLFile> file, int type) {
		// Type 0 keeps every non-null entry, while 1 or 2 keep entries whose NAME getFileType
		// classifies the same, e.g. type 2 keeps clip.mp4 and drops a.jpg. A null or empty input
		// is returned as is, not copied.
		if (null == file || file.size() == 0) {
			return file;
		}
		List<M2VideoBean.LIST.ALLFile> list = new ArrayList<>();
		for (M2VideoBean.LIST.ALLFile f : file) {
			if (null == f) continue;
			if (type == 0) {
				list.add(f);
			} else {
				int ft = getFileType(f.getFile().getNAME());
				if (ft == type) {
					list.add(f);
				}
			}
		}
		return list;
	}


	/**
	 * 在根路径下逐级创建目录
	 *
	 * @param root root目录
	 * @param one  一级目录
	 * @param two  二级目录
	 * @param realFile 三级目录
	 * @return 最后一级目录路径
	 */
	public static String createDirs(String root, String one, String two, String realFile) {
		// An empty root returns ROOT_DIR from RecordingStateListener without creating anything.
		if (TextUtils.isEmpty(root)) {
			return RecordingStateListener.ROOT_DIR;
		}

		// Each level is made with a single mkdir in order, so every parent exists before its
		// child, e.g. root a/b, one x and an empty two give ROOT_DIR/a/b/x after creating a, a/b
		// and x. A failed mkdir is not reported, and the first empty level ends the chain.
		String path = ROOT_DIR;

		File file;

		if (root.contains(File.separator)) {
			String[] roots = root.split(File.separator);
			for (String r : roots) {
				// Empty segments from leading or doubled separators are skipped.
				if (!TextUtils.isEmpty(r)) {
					path += File.separator + r;
					file = new File(path);
					if (!file.exists()) {
						if (file.mkdir()) {
							Logger.info("AppUtils", "create root dir success! path : " + path);
						}
					}
				}
			}
		} else {
			path += File.separator + root;
			file = new File(path);
			if (!file.exists()) {
				if (file.mkdir()) {
					Logger.info("AppUtils", "create root dir success! path : " + path);
				}
			}
		}

		if (TextUtils.isEmpty(one)) {
			return path;
		}

		String path2 = path + File.separator + one;
		file = new File(path2);
		if (!file.exists()) {
			if (file.mkdir()) {
				Logger.info("AppUtils", "create one dir success!");
			}
		}
		if (TextUtils.isEmpty(two)) {
			return path2;
		}
		String path3 = path2 + File.separator + two;
		file = new File(path3);
		if (!file.exists()) {
			if (file.mkdir()) {
				Logger.info("AppUtils", "create two dir success!");
			}
		}
		if (TextUtils.isEmpty(realFile)) {
			return path3;
		}
		String path4 = path3 + File.separator + realFile;
		file = new File(path4);
		if (!file.exists()) {
			if (file.mkdir()) {
				Logger.info("AppUtils", "create three sub dir success!");
			}
		}


		return path4;
	}

	/**
	 * Same shape as buildFileName with a fixed JPG prefix, e.g. JPG_123456.jpg; names are distinct
	 * only down to the millisecond.
	 */
	public static String newPhotoName() {
		Calendar calendar = Calendar.getInstance();
		long time = calendar.getTimeInMillis();
		return "JPG" + "_" + time + ".jpg";
	}

	/**
	 *  得到当前相机的分辨率等级
	 */
	public static int getResLevel() {
		// Reads the level saved for the current camera, front when cameraIndex is 0 and rear
		// otherwise, and falls back to 1 when nothing was saved; the application instance and its
		// settings must already exist.
		MicroscopeApp app = MicroscopeApp.instance;
		int level;
		if (app.mediaConfig.cameraIndex == 0) {
			level = app.getSharedPreferences("wifi_camera_tab", Context.MODE_PRIVATE).getInt("rt_front_res_level", 1);
			Objects.requireNonNull(app.settings);
		} else {
			level = app.getSharedPreferences("wifi_camera_tab", Context.MODE_PRIVATE).getInt("rt_rear_res_level", 1);
			Objects.requireNonNull(app.settings);
		}
		return level;
	}

	/**
	 * 获取真实显示文件名
	 */
	public static String buildDisplayName(FileEntry file) {
		// Type-1 names come back unchanged. Other names get an underscore and the tag inserted
		// before the last extension, with earlier dots kept, e.g. clip.v1.mp4 with tag F gives
		// clip.v1_F.mp4 and clip gives clip_F. Returns null for a missing entry or empty name, or
		// when nothing follows the last dot.
		if (null != file) {
			String name = file.fileName;
			if (!TextUtils.isEmpty(name)) {
				if (file.fileType == 1) {
					return name;
				} else {
					String ext = file.tag;

					if (name.contains(".")) {
						String[] names = name.split("\\.");
						String end, start="";
						if (names.length > 1) {
							end = names[names.length-1];
							for (int i=0; i<names.length-1; i++) {
								start += (i > 0 ? "." : "") + names[i];
							}
							name = start + "_" + ext + "." + end;
							return name;
						}
					} else {
						String newName = name + "_" + ext;
						return newName;
					}
				}
			}
		}
		return null;
	}

	/**
	 * 获取文件夹的总容量
	 */
	public static long dirSize(File dir) {

		// Sums file lengths recursively; a missing dir gives 0, and an exception stops the walk at
		// that level but keeps the partial sum.
		if (dir.exists()) {
			long result = 0;
			try {
				File[] fileList = dir.listFiles();
				if (fileList != null && fileList.length > 0) {
					for (int i = 0; i < fileList.length; i++) {
						if (fileList[i].isDirectory()) {
							result += dirSize(fileList[i]);
						} else {
							result += fileList[i].length();
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
		return 0;
	}

	public static String buildHttpUrl(String host, int port, String path) {
		String url;
		if (!TextUtils.isEmpty(host) && port > 0) {
			url = "http://" + host + ":" + port + "/";
			if (!TextUtils.isEmpty(path)) {
				url = url + path;
			}
		} else {
			url = null;
		}
		return url;
	}

	public static String toRearCameraName(String file) {
		if (!TextUtils.isEmpty(file)) {
			return file + "_rear_camera";
		}
		return null;
	}

	/**
	 * 外部存储可用空间（字节）
	 */
	public static long getAvailableStorageSize() {
		// Free space is block size times available blocks, both taken as long so large volumes do
		// not overflow int.
		StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
		return statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
	}

	/**
	 * Returns 1 when the path contains /DCIM/2 and 0 otherwise, including for null or empty paths.
	 */
	public static int isDcimPath(String path) {
		if (!TextUtils.isEmpty(path) && path.contains("/DCIM/2")) {
			return 1;
		}
		return 0;
	}

	/**
	 * 构建对应的 jpg 文件名
	 */
	public static String buildSplitName(FileEntry x) {
		// Like buildDisplayName but always ends in .jpg and adds the split index for split
		// entries. For example, clip.mov with tag F and index 2 gives clip_F_2.jpg, the unsplit
		// entry gives clip_F.jpg, and clip gives clip_F.jpg.
		if (null != x) {
			String name = x.fileName;
			if (!TextUtils.isEmpty(name)) {
				String ext = x.tag;

				if (name.contains(".")) {
					String[] names = name.split("\\.");
					String start = "";
					if (names.length > 0) {
						for (int i=0; i<names.length-1; i++) {
							start += (i > 0 ? "." : "") + names[i];
						}
						if (x.isSplit) {
							int index = x.splitIndex;
							name = start + "_" + ext + "_" + index + "." + "jpg";
						} else {
							name = start + "_" + ext + "." + "jpg";
						}
						return name;
					}
					return null;
				} else {
					name += "_" + ext + "." + "jpg";
					return name;
				}
			}
		}
		return null;
	}

	/**
	 * Matching uses exact suffixes in all-lower or all-upper case only, so a.Jpg gives 0; 1 means
	 * image, 2 video, and 0 anything else or an empty name.
	 */
	public static int getFileType(String fileName) {
		int result = 0;
		if (!TextUtils.isEmpty(fileName)) {
			if (fileName.endsWith(".png")
					|| fileName.endsWith(".PNG")
					|| fileName.endsWith(".JPEG")
					|| fileName.endsWith(".jpeg")
					|| fileName.endsWith(".jpg")
					|| fileName.endsWith(".JPG")) {
				result = 1;// 照片
			} else if (fileName.endsWith(".mov")
					|| fileName.endsWith(".MOV")
					|| fileName.endsWith(".mp4")
					|| fileName.endsWith(".MP4")
					|| fileName.endsWith(".avi")
					|| fileName.endsWith(".AVI")) {
				result = 2;// 视频
			}
		}
		return result;
	}

	/**
	 * Maps 1920x1080 to 2 and 640x480 to 0; every other size, swapped dimensions included, becomes
	 * 1, which getResolutionSize turns into 1280x720, so 800x600 round-trips to 1280x720.
	 */
	public static int getResolutionType(int width, int height) {
		if (1920 == width && 1080 == height) {
			return 2;
		}
		if (640 == width && 480 == height) {
			return 0;
		}
		return 1;
	}

	/**
	 * Inverse of getResolutionType; any code other than 0 or 2 gives 1280x720.
	 */
	public static int[] getResolutionSize(int type) {
		int width;
		int height;
		if (2 == type) {
			width = 1920;
			height = 1080;
		} else if (0 == type) {
			width = 640;
			height = 480;
		} else {
			width = 1280;
			height = 720;
		}
		return new int[] {width, height};
	}

}
