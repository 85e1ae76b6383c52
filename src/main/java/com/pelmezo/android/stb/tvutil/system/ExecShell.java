/*
 * Runs an external command through Runtime.exec and returns the lines the process wrote to its
 * error stream, or null if the process could not be started or waited on. The string overload
 * splits the command on whitespace and passes the pieces to the array overload. The array overload
 * blocks until the process exits and only then reads its output.
 */
package com.pelmezo.android.stb.tvutil.system;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

public class ExecShell {

    public final static String TAG = ExecShell.class.getSimpleName();

    public static ArrayList<String> executeCommand(String command) {
        // Quoted arguments are not kept together, so "echo 'a b'" becomes three tokens.
        String[] cmd = command.split("\\s+");
        return executeCommand(cmd);

    }

    public static ArrayList<String> executeCommand(String[] shellCmd) {
        ArrayList<String> fullResponse = new ArrayList<String>();
        Process localProcess;

        try {
            localProcess = Runtime.getRuntime().exec(shellCmd);
            localProcess.waitFor();
        } catch (Exception e) {
            return null;
        }

        BufferedWriter out = new BufferedWriter(new OutputStreamWriter(localProcess.getOutputStream()));
        // Only stderr is collected, and standard output is never read, so a command that prints
        // only to stdout gives an empty list.
        BufferedReader in = new BufferedReader(new InputStreamReader(localProcess.getErrorStream()));

        try {
            String line;
            while ((line = in.readLine()) != null) {
                fullResponse.add(line);
            }
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            try {
                in.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        BaseLogger.debug(TAG, "–> Full response was: " + fullResponse);
        return fullResponse;
    }


}
