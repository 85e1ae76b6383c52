package com.pelmezo.ktv.thunderndk.nativecallback;

/**
 * A single static listener receives signals caught natively. The constants below follow Linux
 * signal numbering.
 */
public class TDNativeSignalCallback {
    public static native void native_init();

    public static OnNativeSignalCatchedListener onNativeSignalCatchedListener;

    /**
     * Native code calls this with the signal number, so the listener has to be set before any
     * signal can arrive.
     */
    public static void handleSignalEvent(int signal) {
        onNativeSignalCatchedListener.onNativeSignalCatched(signal);
    }

    public static void nativeInit() {
        native_init();
    }

    /**
     * Only one listener is held, and setting a new one replaces the previous one.
     */
    public static void setNativeSignalListener(OnNativeSignalCatchedListener listener) {
        onNativeSignalCatchedListener = listener;
    }

    /**
     * Hangup (POSIX)
     */
    public final static int SIGHUP = 1;

    /**
     * Interrupt (ANSI)
     */
    public final static int SIGINT = 2;

    /**
     * Quit (POSIX)
     */
    public final static int SIGQUIT = 3;

    /**
     * Illegal instruction (ANSI)
     */
    public final static int SIGILL = 4;

    /**
     * SIGTRAP Trace trap (POSIX)
     */
    public final static int SIGTRAP = 5;

    /**
     * SIGABRT Abort (ANSI) 即程序异常中止
     */
    public final static int SIGABRT = 6;

    /**
     * SIGIOT IOT trap (4.2 BSD)
     * 在这两种平台上有大量相同值的信号：Linux和FreeBSD
     * IOT trap, linux定义的是SIGIOT，等同于SIGABRT， 6
     */
    public final static int SIGIOT = 6;

    /**
     * SIGBUS BUS error (4.2 BSD)
     * 主要是在访问内存时出现问题,由内存地址未对齐引起
     */
    public final static int SIGBUS = 7;

    /**
     * SIGFPE Floating-point exception(ANSI)
     * 在发生致命的算术运算错误时发出,不仅包括浮点运算错误，还包括溢出及除数为0等其它所有的算术的错误
     */
    public final static int SIGFPE = 8;

    /**
     * SIGKILL 信号不能被忽略,处理和阻塞.
     */
    public final static int SIGKILL = 9;

    /**
     * User defined signal 1 (POSIX) 为用户定义的信号1
     */
    public final static int SIGUSR1 = 10;

    /**
     * SIGSEGV Invalid memory segment access (ANSI)
     * 在使用不存在的内存页时发出，哪怕它存在,将来也是要被切换出去的
     */
    public final static int SIGSEGV = 11;

    /**
     * User defined signal 2 (POSIX) 为用户定义的信号2
     */
    public final static int SIGUSR2 = 12;

    /**
     * Write on a pipe with no reader, Broken pipe (POSIX)
     * 当进程向一个读进程已终止的管道文件写入时产生该信号
     */
    public final static int SIGPIPE = 13;

    /**
     * Alarm clock (POSIX) 即用来通知进程定时器已到时
     */
    public final static int SIGALRM = 14;

    /**
     * Termination (ANSI)
     * 由kill命令默认发出，常用于试图结束一进程在等待当中
     */
    public final static int SIGTERM = 15;

    /**
     * SIGSTKFLT Stack fault (4.2 BSD)
     * 表示程序堆栈或单元栈发生错误，由于结构化块进入和退出不匹配而导致单元栈操作错误
     */
    public final static int SIGSTKFLT = 16;

    /**
     * SIGCHLD Child process has stopped or
     * exited, changed (POSIX) 即子进程已停止或终止，或者在子进程暂停后重新继续，父进程将获得此信号.这个信号是唯一的,是不会使父进程停止或恢复的信号之一.
     * 子进程改变了状态时，父进程会收到这个信号
     */
    public final static int SIGCHLD = 17;

    /**
     * SIGCLD( SIGCHLD) Child status has changed(System V)
     * 子进程改变了状态时，父进程会收到这个信号，在SUS规范中
     * 该信号已被SIGCHLD取代，但在Linux中，SIGCLD被定义成
     * SIGCHLD。
     */
    public final static int SIGCLD = 17;

    /**
     * SIGCONT Continue executing, if stopped 让一个已停止的进程继续执行
     */
    public final static int SIGCONT = 18;

    /**
     * SIGSTOP Stop executing(POSIX) 停止一个正在运行的进程
     */
    public final static int SIGSTOP = 19;

    /**
     * SIGTSTP Terminal stop signal, Stop process from tty terminal(4.2 BSD POSIX)
     * 用于暂停进行中的进程直到收到SIGCONT(POSIX)键入暂停键时,交互停止信号会被送出
     */
    public final static int SIGTSTP = 20;

    /**
     * SIGTTIN( TTIN) Background read from tty (4.2 BSD) 后台进程企图从控制终端读时，系统发送此信号给此后台进程
     */
    public final static int SIGTTIN = 21;

    /**
     * SIGTTOU( TTOU) Background write to tty (4.2 BSD)
     * 后台进程企图向控制终端写时，系统发送此信号给此后台进程
     */
    public final static int SIGTTOU = 22;

    /**
     * SIGURG( URG) Urgent condition on socket (4.2 BSD)
     * 当产生异常状况（Out of Band, OOB）时
     */
    public final static int SIGURG = 23;

    /**
     * SIGXCPU( XCPU) CPU limit exceeded (4.2 BSD)
     */
    public final static int SIGXCPU = 24;

    /**
     * SIGXFSZ( XFSZ) File size limit exceeded (4.2 BSD)
     */
    public final static int SIGXFSZ = 25;

    /**
     * SIGVTALRM Virtual time alarm (4.2 BSD)
     * SIGVTALRM和SIGPROF，当通过系统调用setitimer设定了虚拟计时器时才会产生。
     */
    public final static int SIGVTALRM = 26;

    /**
     * SIGPROF Profiling alarm clock 该信号在由setitimer(2)建立的间隔定时器期满时产生
     */
    public final static int SIGPROF = 27;

    /**
     * SIGWINCH( 28) Window size change (4.3 BSD, Sun) 当窗口大小改变时，内核会产生SIGWINCH向前台进程组广播
     */
    public final static int SIGWINCH = 28;

    /**
     * SIGIO Signal: I/O now possible (4.2 BSD)
     * 当套接字或文件描述符准备进行输入输出操作时由系统产生此信号.
     */
    public final static int SIGIO = 29;

    /**
     * SIGPOLL(SIGIO) pollable event ([System V]) POSIX (4.3 BSD) ，类似 SIGIO
     */
    public final static int SIGPOLL = SIGIO;

    /**
     * 该信号用来报告电力故障
     */
    public final static int SIGPWR = 30;

    /**
     * System call loss (man 7 signal) old Unused signal
     */
    public final static int SIGUNUSED = 31;

    /**
     * SIGSYS( 31) Invalid system call (SVID)
     */
    public final static int SIGSYS = 31;

    /**
     * This is one more than the highest signal number, 64, so a table indexed by signal number
     * needs 65 slots.
     */
    public static final int _NSIG = 65;

    /**
     * Aliases share values: SIGIOT and SIGABRT are 6, SIGCLD and SIGCHLD are 17, SIGPOLL and SIGIO
     * are 29, SIGUNUSED and SIGSYS are 31. A switch can list only one name of each pair.
     */
    public interface OnNativeSignalCatchedListener {
        void onNativeSignalCatched(int signal);
    }
}
