/*
 * Static helpers unpack zip streams or files into a directory, pack directories or file lists into
 * zip archives, gzip a single file and check a file's zip signature. Unpacking runs UnZipFile,
 * then checkDirectory, then extZipFile, which calls doOutputFile once per entry. Packing runs
 * makeDirectoryToZip or makeFilesToZip, then recurseFiles on each child. doOutputFile and
 * recurseFiles both copy through the one static buf, and every stream is closed through
 * StreamUtil.closeStream.
 */
package com.zalbera.input.utils;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtil {
	
	public static final String TAG = "ZipUtil";
	public static boolean DEBUG = false;
	/**
	 * Shared copy buffer for doOutputFile and recurseFiles; gzipFile allocates its own.
	 */
	public static byte[] buf = new byte[8192];
	public static final int BUFFER_SIZE = 8192;

	public static void LOGD(String log) {
		if (DEBUG)
			Log.d(TAG, log);
	}
	
	/**
	 * UnZipFile<br>
	 * 功能: Unzip 文件<br>
	 * @param RealInputFileStream 文件流
	 * @param OutPutPath UnZip之后的文件存储路径
	 * @return true,成功; false,失败
	 */	
	public static boolean UnZipFile(InputStream RealInputFileStream, String OutPutPath) {
		return UnZipFile(RealInputFileStream, OutPutPath, null);
	}
	
	/**
	 * UnZipFile<br>
	 * 功能: Unzip 文件<br>
	 * @param input 文件流
	 * @param outputPath UnZip之后的文件存储路径
	 * @param prefix 过滤文件名称前缀，以此前缀开头的条目不解压，null表示全部解压
	 * @return true,成功; false,失败
	 */	

	public static boolean UnZipFile(InputStream input, String outputPath, String prefix) {
		// A null stream or an empty path is rejected up front; after that, only an exception
		// escaping checkDirectory or extZipFile turns into false.
		if (input == null || outputPath == null || outputPath .equals("")) {
			return false;
		}

		try {
			// The output directory is created first so that doOutputFile can open files directly
			// under it.
			checkDirectory(outputPath);
			extZipFile(input, outputPath, prefix);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	public static boolean unzip(File zipFile, String outPutPath) {
		return UnZipFile(zipFile.getPath(), outPutPath);
	}

	public static boolean UnZipFile(String zipPath, String outPutPath) {
		return UnZipFile(zipPath, outPutPath, null);
	}
	
	public static boolean UnZipFile(String zipPath, String outPutPath, String prefix) {
		File zipFile = new File(zipPath);
		// A missing zip file fails fast; an exception while opening it also ends in false, and the
		// stream is closed either way.
		if (!zipFile.exists()) {
			return false;
		}
		FileInputStream fin = null;
		try {
			fin = new FileInputStream(zipFile);
			return UnZipFile(fin, outPutPath, prefix);
		} catch (Exception e) {
		} finally {
			StreamUtil.closeStream(fin);
		}
		
		return false;
	}

	/**
	 * checkDirectory<br>
	 * 功能: 检查目录是否存在, 不存在就创建这个目录<br>
	 * 如果这个目录隐射着一个文件, 就删除这个文件<br>
	 * @param directory 目录名称
	 * @return true, 这个目录不存在, 重新创建; false，这个路径本来就存在
	 */	
	public static boolean checkDirectory(String directory) {
		// Returns true only when the path did not exist and mkdirs was attempted; an existing
		// directory, or an existing non-directory that gets deleted, returns false.
		boolean result = false;
		File dir = new File(directory);
		if (dir.exists()) {
			if (dir.isDirectory() == false) {
				dir.delete();
			}
		} else {
			dir.mkdirs();
			result = true;
		}

		return result;
	}

	/**
	 * deleteDir<br>
	 * 功能: 删除目录<br>
	 * @param directory 目录
	 * @return 成功/失败
	 */	
	public static final boolean deleteDir(File directory) {
			
		// The filter is used only for its side effect: each child is deleted, subdirectories
		// recursively and depth first, and returning false keeps the result array empty, so the
		// directory is already empty before the final delete.
		directory.listFiles(new FileFilter() {
			public boolean accept(File pathname) {
				if (pathname.isDirectory()) {
					deleteDir(pathname);
				} else {
					pathname.delete();
				}
				return false;
			}

		});

		directory.delete();
		return true;
	}

	/**
	 * doOutputFile<br>
	 * 功能: output 文件<br>
	 * @param zipInput 输入流
	 * @param localName 输出文件路径
	 * @throws IOException
	 * @throws FileNotFoundException
	 */	
	public static void doOutputFile(InputStream zipInput, String localName)
			throws IOException, FileNotFoundException {
		FileOutputStream fout;
		// Any existing file at localName is truncated and overwritten.
		fout = new FileOutputStream(localName);
		SoftLog.LOGD("doOutputFile" + localName + "..");
		BufferedOutputStream out = new BufferedOutputStream(fout, BUFFER_SIZE);
		int sz;
		// Copies until read returns -1. On a ZipInputStream that marks the end of the current
		// entry, not of the archive, so extZipFile can keep reading the same stream for the next
		// entry.
		while ((sz = zipInput.read(buf, 0, buf.length)) > 0) {
			out.write(buf, 0, sz);
		}
		
		out.flush();
		StreamUtil.closeStream(out);
		StreamUtil.closeStream(fout);
	}

	/**
	 * extZipFile<br>
	 * 功能: 解压ZIP文件<br>
	 * @param file 文件流
	 * @param outputPath 解压输出路径
	 * @param prefix 以此前缀开头的条目不解压, null表示全部解压
	 */	
	public static void extZipFile(InputStream file, String outputPath, String prefix){

		ZipEntry entry;
		ZipInputStream zin = new ZipInputStream(file);
		try {
			while ((entry = zin.getNextEntry()) != null) {
				// Plain string prefix match: prefix "META" skips "META-INF/x" and "METADATA" but
				// keeps "lib/META".
				if (prefix != null && entry.getName().startsWith(prefix)){
					continue;
				}
				// Entries with a ".." path segment, in either slash style, are logged and skipped
				// without being written.
				if (hasParentSegment(entry.getName())) {
					SoftLog.LOGE("skip zip entry " + entry.getName());
					zin.closeEntry();
					continue;
				}
				// The entry name is appended with no separator, so outputPath must end with one:
				// "/data/dict/" + "en/main.bin" gives "/data/dict/en/main.bin".
				String fileName = outputPath + entry.getName();
				if (entry.isDirectory()) {
					// Directory entries only create folders. A file entry's parent folder must
					// already exist, from an earlier directory entry or from checkDirectory, or
					// opening the output file throws.
					new File(fileName).mkdirs();
					continue;
				} 
				doOutputFile(zin, fileName);
				zin.closeEntry();
			}	
		} catch (IOException e) {
		} finally {
			StreamUtil.closeStream(zin);
		}
	}

	private static boolean hasParentSegment(String name) {
		// Splits on either / or \, so "a/../b" gives the parts a, .. and b and returns true, while
		// "a..b" stays one part and returns false.
		for (String part : name.split("[/\\\\]")) {
			if (part.equals("..")) {
				return true;
			}
		}
		return false;
	}

	/* 压缩目录到zip
	 *  参数一：需要压缩的源目录
	 *  参数二：需要压缩到的Zip路径
	 *  参数三：Zip内条目的路径前缀, null表示无前缀
	 *  参数四：压缩级别, 超出0~9时使用7
	 */
	public static void makeDirectoryToZip(File sourceDirectoryPath, File saveZipPath, String prefixPathName, int level) throws IOException, FileNotFoundException {

		// Levels outside 0 to 9 fall back to 7 through checkZipLevel.
		int compressLevel = checkZipLevel(level);
		if (prefixPathName == null) {
			prefixPathName = "";
		}
		FileOutputStream fout = new FileOutputStream(saveZipPath);
		ZipOutputStream zout = new ZipOutputStream(fout);
		zout.setLevel(compressLevel);
		// Only the children are added, so the source folder's own name never appears: /x holding
		// y.txt, with prefix "p/", yields the entry "p/y.txt". A null list leaves an empty
		// archive.
		String []fileNames = sourceDirectoryPath.list();
		if (fileNames != null) {
			for ( int i = 0 ; i < fileNames.length ; i++){
				File f = new File (sourceDirectoryPath,fileNames[i]);
				recurseFiles(zout, f, prefixPathName);
			}
			
		}
		StreamUtil.closeStream(zout);
		StreamUtil.closeStream(fout);
	}

	/* 压缩指定文件到zip
	 *  参数一：需要压缩的文件路径列表
	 *  参数二：需要压缩到的Zip路径
	 *  参数三：Zip内条目的路径前缀, null表示无前缀
	 *  参数四：压缩级别, 超出0~9时使用7
	 */
	public static void makeFilesToZip(ArrayList<String> filePathNames, File saveZipPath, String prefixPathName, int level) throws IOException, FileNotFoundException {

		int compressLevel = checkZipLevel(level);
		// A null or empty list returns before saveZipPath is opened, so no archive file is
		// created.
		if (filePathNames == null || (filePathNames != null && filePathNames.size() == 0)) {
			return;
		} 
		if (prefixPathName == null) {
			prefixPathName = "";
		}
		FileOutputStream fout = new FileOutputStream(saveZipPath);
		ZipOutputStream zout = new ZipOutputStream(fout);
		zout.setLevel(compressLevel);
		for (String pathName : filePathNames) {
			// Each path contributes only its last name segment. Same-named files from different
			// folders therefore produce duplicate entry names, which ZipOutputStream rejects with
			// a ZipException.
			recurseFiles(zout, new File (pathName), prefixPathName);
		}
		StreamUtil.closeStream(zout);
		StreamUtil.closeStream(fout);
	}

	public static void recurseFiles(ZipOutputStream zout, File currentFile, String prefixPathName) throws IOException, FileNotFoundException {
		if (currentFile.isDirectory()) {
			// Directory entries end in "/" and extend the prefix for their children: prefix "" and
			// a folder dict holding a.bin give the entries "dict/" and then "dict/a.bin".
			prefixPathName = prefixPathName + currentFile.getName() + "/";
			ZipEntry zentry = new ZipEntry(prefixPathName);
			zout.putNextEntry(zentry);
			String []fileNames = currentFile.list();
			if (fileNames != null) {
				for ( int i = 0 ; i < fileNames.length ; i++){
					File f = new File (currentFile,fileNames[i]);
					recurseFiles(zout, f, prefixPathName);
				}	
			}
		} else {
			ZipEntry zentry = new ZipEntry(prefixPathName + currentFile.getName());
			FileInputStream fin = new FileInputStream(currentFile);
			BufferedInputStream buffer = new BufferedInputStream(fin);
			zout.putNextEntry(zentry);
			int b = 0;

			// read returns -1 at end of file and cannot return 0 because buf is non-empty, so
			// every chunk read is copied.
			while ((b = buffer.read(buf)) >= 0) {
				zout.write(buf, 0, b);
			}
			StreamUtil.closeStream(fin);
			StreamUtil.closeStream(buffer);
			// closeEntry finishes this entry's data before the next putNextEntry starts another.
			zout.closeEntry();
		}

	}
	
	/* 压缩目录中符合过滤条件的文件到zip
	 *  参数一：需要压缩的源目录
	 *  参数二：需要压缩到的Zip路径
	 *  参数三：Zip内条目的路径前缀, null表示无前缀
	 *  参数四：压缩级别, 超出0~9时使用7
	 *  参数五：源目录第一级的文件名过滤器
	 */

	public static void makeDirectoryToZip(File sourceDirectoryPath, File saveZipPath, String prefixPathName, int level, FilenameFilter filter) throws IOException, FileNotFoundException {

		int compressLevel = checkZipLevel(level);
		if (prefixPathName == null) {
			prefixPathName = "";
		}
		FileOutputStream fout = new FileOutputStream(saveZipPath);
		ZipOutputStream zout = new ZipOutputStream(fout);
		zout.setLevel(compressLevel);
		// The filter applies only to the source folder's first level; a subdirectory that passes
		// is added with all of its contents unfiltered.
		String []fileNames = sourceDirectoryPath.list(filter);
		if (fileNames != null) {
			for ( int i = 0 ; i < fileNames.length ; i++){
				File f = new File (sourceDirectoryPath,fileNames[i]);
				recurseFiles(zout, f, prefixPathName);
			}
			
		}
		StreamUtil.closeStream(zout);
		StreamUtil.closeStream(fout);
	}

	public static int checkZipLevel(int level) {
		// Deflater levels run from 0 to 9: -1 or 10 both become 7, while 0, which means no
		// compression, is kept as is.
		if (level < 0 || level > 9) {
			level = 7;
		}
		return level;
	}
	
	public static boolean isZipFile(String fileName) {
		File file = new File(fileName);
		boolean ret = false;

		// The file must be longer than four bytes, so a four-byte file returns false even if it
		// matches. Its first four bytes must equal the zip local file header signature, and any
		// read error leaves the result false.
		if (file.exists() && file.length() > 4) {
			FileInputStream fin = null;
			byte[] Zip_Head = {0x50, 0x4b, 0x03, 0x04};
			byte[] mHead = new byte[4];
			try {
				fin = new FileInputStream(file);
				fin.read(mHead, 0 ,4);
				if (Zip_Head[0] == mHead[0]  
				       &&  Zip_Head[1] == mHead[1] 
				       &&  Zip_Head[2] == mHead[2]
				       &&  Zip_Head[3] == mHead[3])
					ret = true;
			} catch(Exception e) { 
				
			} finally{
				if (fin != null)
					StreamUtil.closeStream(fin);
			}
		}

		return ret;
	}
	
	public static boolean gzipFile(String sourcePath, String targetPath){
		if (sourcePath != null && targetPath != null){
			File source = new File(sourcePath);
			if (!source.exists())
				return false;
			byte[] buff = new byte[1024];  
			FileInputStream fis = null;
			BufferedInputStream bis = null;
			FileOutputStream fos = null;
			GZIPOutputStream gos = null;
			try {
				File target = new File(targetPath);
				// An existing target is deleted first and the stream is opened without append, so
				// the output always starts from an empty file.
				if (target.exists())
					target.delete();
				fos = new FileOutputStream(target, false);
				gos = new GZIPOutputStream(fos);  
				fis = new FileInputStream(source); 
				bis = new BufferedInputStream(fis);  
				int count; 
				while((count = bis.read(buff)) != -1){  
					gos.write(buff, 0, count);  
				}  
				gos.flush();   
				// The return value is fixed here, but the finally block still closes all four
				// streams before the method returns.
				return true;
			} catch (Exception e) {  
			} finally{
				StreamUtil.closeStream(gos);
				StreamUtil.closeStream(fos);
				StreamUtil.closeStream(bis);
				StreamUtil.closeStream(fis);
			}
			return false;
		} else 
			return false;
	}

	public static boolean outputFile(InputStream input, String outputPath,
		String fileName) throws IOException {
		// Null or empty arguments give false. Unlike in UnZipFile, IO failures are logged and
		// rethrown rather than turned into false.
		if (input == null || outputPath == null || outputPath .equals("") 
				|| fileName == null || fileName.equals("") )  {
			return false;
		}

		try {
			checkDirectory(outputPath);
			// fileName is appended directly, so outputPath needs a trailing separator.
			doOutputFile(input, outputPath + fileName);
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		}
		return true;
	}
}
