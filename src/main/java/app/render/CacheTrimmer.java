/*
 * Trims the thumbnail cache on its own thread while the cache is at least 200 MB. run measures the
 * cache with getCacheSize and builds one list of file entries from every thumbnail directory. It
 * orders that list with MediaFileUtils.sortFiles, deletes the last third of that order and
 * measures again. This repeats until the size falls below the limit, stopped is set or a pass
 * deletes nothing. On exit it
 * clears the cacheTrimmer reference held by the DeviceSession reached through binding, so the
 * owner can tell that the trimmer has finished.
 */
package app.render;

import android.text.TextUtils;

import app.media2.MediaActionHandler;
import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.jieli.util.DateFormats;
import com.lorvalin.mic.jieli.util.MediaFileInfo;
import com.lorvalin.mic.jieli.util.MediaFileUtils;
import app.sort.FileNameComparator;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class CacheTrimmer extends Thread
{
    /**
     * Root under which thumbnail directories are searched; it is built once, from the
     * application's root path, when the trimmer is constructed.
     */
    public final String cacheDir;
    /**
     * Optional, but when set its target must be a DeviceSession, because run casts it on exit.
     */
    public MediaActionHandler binding;

    /**
     * Checked once per pass of the trimming loop, so setting it stops the thread only after the
     * current pass of deletions ends.
     */
    public volatile boolean stopped;

    public CacheTrimmer()
    {
        String fullPathName = MediaFileUtils.makeDirectories(
                MicroscopeApp.instance.rootPathName, null,  null, null);

        cacheDir = fullPathName;
    }


    /**
     * Sums the sizes of all thumbnail directories under cacheDir; a null list, an empty list or a
     * vanished directory adds nothing, so an absent cache measures 0.
     */
    public final long getCacheSize()
    {
        long length = 0L;

        List<String> dirs = MediaFileUtils.findThumbnailDirs(cacheDir);

        if(dirs != null)
        {   if(dirs.size() > 0)
            {
                for(String dirPath : dirs)
                {   File file = new File(dirPath);
                    // A directory whose size cannot be read is logged and skipped, and the total
                    // simply leaves it out.
                    if(file.exists())
                    {   try
                        {   length += MediaFileUtils.getDirSize(file);
                        }
                        catch(Exception e)
                        {   e.printStackTrace();
                        }
                    }
                }
            }
        }

        return length;
    }

    // 캐시가 200MB 이상인 동안 정렬된 목록의 뒤쪽 1/3 파일을 삭제한다.
    @Override
    public final void run()
    {
        long size = getCacheSize();
        // The limit is 200*1024*1024 = 209,715,200 bytes, and the size is measured again after
        // every pass, so a 300 MB cache keeps losing a third of its entries per pass until it
        // measures below that figure.
        while(!this.stopped && size >= 200*1024*1024)
        {
            String dirPath = this.cacheDir;

            // An empty root path leaves nothing to scan, so the loop ends here instead of
            // measuring again.
            if(TextUtils.isEmpty(dirPath) )
                break;

            List<MediaFileInfo> roughFileInfos = null;
            boolean deleted = false;

            if(dirPath != null)
            {
                List<String> fileDirs = MediaFileUtils.findThumbnailDirs(dirPath);
                if(fileDirs != null)
                {   if(fileDirs.size() > 0)
                    {
                        // One formatter stamps the entries of every directory in this pass; a
                        // found path that is a plain file is stamped with
                        // DateFormats.fileTimeFormat instead.
                        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());

                        ArrayList<MediaFileInfo> fileInfoList = new ArrayList<MediaFileInfo>();

                        for(String fileDirPath : fileDirs)
                        {
                            ArrayList<MediaFileInfo> fileInfoList1 = null;

                            try
                            {
                                if(!TextUtils.isEmpty(fileDirPath) )
                                {
                                    File dirFile = new File(fileDirPath);
                                    if(dirFile.exists())
                                    {
                                        // Created before the listing, so entries gathered before
                                        // an exception are still merged by the null check after
                                        // the catch.
                                        fileInfoList1 = new ArrayList<MediaFileInfo>();

                                        if(dirFile.isDirectory())
                                        {
                                            File[] files = dirFile.listFiles();
                                            if(files != null)
                                            {   if(dirFile.length() >0)
                                                {
                                                    // Entries are keyed by file name so they can be read
                                                    // back in the order of the sorted name list.
                                                    HashMap<String, MediaFileInfo> fileInfoMap = new HashMap<String, MediaFileInfo>();

                                                    ArrayList<String> names = new ArrayList<String>();

                                                    for(File childFile : files)
                                                    {
                                                        // Subdirectories and other non-files are skipped, so
                                                        // only regular files become deletion candidates.
                                                        if(childFile != null && childFile.isFile() )
                                                        {
                                                            long       lastModifiedMillis = childFile.lastModified();
                                                            String     fileTimeString     = dateFormat.format(new Date(lastModifiedMillis));
                                                            MediaFileInfo fileInfo           = new MediaFileInfo();

                                                            // A name containing "EME" gives type 2 and any other
                                                            // name gives type 1; origin below is "1" only when
                                                            // the absolute path contains "RMedia".
                                                            fileInfo.type = childFile.getName().contains("EME") ? 2 : 1;

                                                            fileInfo.fileName = childFile.getName();
                                                            fileInfo.filePath = childFile.getAbsolutePath();
                                                            fileInfo.fileSize = childFile.length();
                                                            fileInfo.modifiedTime = fileTimeString;

                                                            fileInfo.isVideo  = MediaFileUtils.getMediaType(childFile.getName() ) == 2;

                                                            fileInfo.status   = 1;

                                                            fileInfo.origin = !TextUtils.isEmpty(fileInfo.filePath) && fileInfo.filePath.contains("RMedia") ? "1" : "0";

                                                            fileInfoMap.put(childFile.getName(), fileInfo);
                                                            names.add(childFile.getName());
                                                        }
                                                    }

                                                    if(names.size() > 0)
                                                    {
                                                        if(names.size() > 0)
                                                        {
                                                            // Names are ordered with FileNameComparator(1)
                                                            // before their entries are appended, so each
                                                            // directory adds its files in that order.
                                                            Collections.sort(names, new FileNameComparator(1));
                                                        }

                                                        MediaFileInfo mediaFileInfo;

                                                        for(String name : names)
                                                        {   if(!TextUtils.isEmpty(name) )
                                                            {
                                                                // remove rather than get, so an entry is appended at
                                                                // most once even if its name appears again in the
                                                                // list.
                                                                mediaFileInfo = fileInfoMap.remove(name);
                                                                if(mediaFileInfo != null )
                                                                {
                                                                    fileInfoList1.add(mediaFileInfo);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        else
                                        {
                                            // A found path that is a single file becomes one entry
                                            // of its own, and it is left out when its formatted
                                            // time is empty.
                                            long       lastModifiedMillis = dirFile.lastModified();
                                            String     fileTimeString     = DateFormats.fileTimeFormat.format(new Date(lastModifiedMillis));

                                            if(!TextUtils.isEmpty(fileTimeString) )
                                            {
                                                MediaFileInfo fileInfo = new MediaFileInfo();

                                                fileInfo.type = dirFile.getName().contains("EME") ? 2 : 1;

                                                fileInfo.fileName = dirFile.getName();
                                                fileInfo.filePath = dirFile.getAbsolutePath();
                                                fileInfo.fileSize = dirFile.length();
                                                fileInfo.modifiedTime = fileTimeString;

                                                fileInfo.isVideo = MediaFileUtils.getMediaType(dirFile.getName() ) == 2;

                                                fileInfo.status   = 1;

                                                fileInfo.origin = !TextUtils.isEmpty(fileInfo.filePath) && fileInfo.filePath.contains("RMedia") ? "1" : "0";

                                                fileInfoList1.add(fileInfo);
                                            }
                                        }
                                    }
                                }
                            }
                            catch(Exception e)
                            {   e.printStackTrace();
                            }

                            // Entries from all directories are merged into one list, so trimming
                            // works across directories rather than within each one.
                            if(fileInfoList1 != null)
                            {
                                fileInfoList.addAll(fileInfoList1);
                            }
                        }

                        if(fileInfoList.size() > 0)
                        {
                            // This sort decides which entries end up at the tail, and those tail
                            // entries are the ones deleted below.
                            MediaFileUtils.sortFiles(fileInfoList);
                        }

                        roughFileInfos = fileInfoList;
                    }
                }
            }

            if(roughFileInfos != null)
            {   int roughCount = roughFileInfos.size();
                if(roughCount > 0)
                {   int ratio8thirds = roughCount / 3;
                    if(ratio8thirds > 0)
                    {
                        ArrayList<MediaFileInfo>   selectedInfos = new ArrayList<MediaFileInfo>();
                        selectedInfos.addAll(roughFileInfos.subList(roughCount -ratio8thirds, roughCount) );

                        for(MediaFileInfo mediaInfo : selectedInfos)
                        {
                            if(mediaInfo != null)
                            {
                                String filePath = mediaInfo.filePath;
                                if(!TextUtils.isEmpty(filePath) )
                                {
                                    File targetF = new File(filePath);
                                    if(targetF.exists() )
                                    {
                                        // Only regular files are deleted; a path that is now a
                                        // directory or no longer exists is skipped, and a failed
                                        // delete frees nothing; a pass that deletes nothing ends
                                        // the loop.
                                        if(targetF.isFile() )
                                        {
                                            deleted |= targetF.delete();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if(!deleted)
                break;

            // Measured again after the deletions, so the loop condition reflects the space that
            // was actually freed.
            size = getCacheSize();
        }

        // Reached whether the loop ended by size, by stopped, by an empty root path or by a pass
        // that deleted nothing; it detaches
        // this trimmer from the session's type verifier.
        MediaActionHandler binding = this.binding;
        if(binding != null)
        {   DeviceSession devSess = (DeviceSession) binding.target;
            devSess.typeVerifier.cacheTrimmer = null;
        }
    }
}
