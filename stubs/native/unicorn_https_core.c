/* Stand-in for the app's native core library, which cannot be had: it does the plain real work (lists in text files, flags, DNS map, handles), while its packet engine only holds the tunnel descriptor and drops packets. */
#define _GNU_SOURCE
#include <jni.h>
#include <errno.h>
#include <poll.h>
#include <pthread.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>
#include <sys/time.h>
#include <time.h>
#include <unistd.h>

#define CORE(cls, name) Java_kr_co_tordedor_httpsguard_core_##cls##_00024Companion_native_1##name
#define JNI(ret, cls, name, ...) JNIEXPORT ret JNICALL CORE(cls, name)(JNIEnv *env, jobject thiz, ##__VA_ARGS__)
#define PATH_LEN 4096
#define TO_PTR(p) ((jlong)(intptr_t)(p))

static const char LIST_FILE[] = "dpi_bypassing_app_list";
static const char WIFI_FILE[] = "wifi_block_list";
static const char CELL_FILE[] = "cell_block_list";
static const char *const FW_FILES[2] = { WIFI_FILE, CELL_FILE };

/* Every native object starts with a handle header and sits in one list, so stale pointers are refused. */
enum kind { K_CONFIG = 1, K_LIST, K_WHITELIST, K_DUMPER, K_VPN };
struct handle { struct handle *next; int kind; };
struct vpn_config { int network_logging; char *dns_map; };
struct config { struct handle h; struct vpn_config vpn; };
struct list { struct handle h; jobject listener; };
struct whitelist { struct handle h; char *text; int count; };
struct dumper { struct handle h; FILE *fp; int running; jlong config; };
struct vpn { struct handle h; int fd, mtu, stop, started; pthread_t thread; JavaVM *jvm; jobject network_manager;
             jlong dumper, config, whitelist; };

static pthread_mutex_t g_lock = PTHREAD_MUTEX_INITIALIZER; /* guards all state below and the files */
static struct handle *g_handles;
static struct vpn_config g_default_vpn;
static char g_base[PATH_LEN];
static char g_fw_dir[PATH_LEN];

static void reg_add(struct handle *h, int kind) {
    pthread_mutex_lock(&g_lock);
    h->kind = kind;
    h->next = g_handles;
    g_handles = h;
    pthread_mutex_unlock(&g_lock);
}

/* Finds a live handle of the given kind (lock held); take != 0 also unlinks it. */
static void *reg_get(jlong ptr, int kind, int take) {
    struct handle **pp, *h;
    for (pp = &g_handles; (h = *pp) != NULL; pp = &h->next) {
        if (TO_PTR(h) == ptr && h->kind == kind) {
            if (take)
                *pp = h->next;
            return h;
        }
    }
    return NULL;
}

__attribute__((format(printf, 1, 2))) static void logi(const char *fmt, ...) {
    va_list ap;
    va_start(ap, fmt);
    fputs("I/unicorn: ", stderr);
    vfprintf(stderr, fmt, ap);
    fputc('\n', stderr);
    va_end(ap);
}

/* ---- text and files ---- */

struct buf { char *p; size_t len, cap; };

static void buf_add(struct buf *b, const char *s, size_t n) {
    if (b->len + n + 1 > b->cap) {
        size_t cap = b->cap ? b->cap : 256;
        while (b->len + n + 1 > cap)
            cap *= 2;
        if ((b->p = realloc(b->p, cap)) == NULL)
            abort();
        b->cap = cap;
    }
    memcpy(b->p + b->len, s, n);
    b->len += n;
    b->p[b->len] = '\0';
}

/* Moves *p past the line starting there; returns its length, or -1 at the end. */
static long next_line(const char **p, const char **start) {
    const char *s = *p, *e;
    if (s == NULL || *s == '\0')
        return -1;
    if ((e = strchr(s, '\n')) == NULL)
        e = s + strlen(s);
    *start = s;
    *p = (*e == '\n') ? e + 1 : e;
    return (long)(e - s);
}

/* True when text holds a line equal to the len bytes at line. */
static int text_has_line(const char *text, const char *line, size_t len) {
    const char *s;
    long n;
    while ((n = next_line(&text, &s)) >= 0)
        if ((size_t)n == len && memcmp(s, line, len) == 0)
            return 1;
    return 0;
}

static int count_lines(const char *text) {
    const char *s;
    long n;
    int count = 0;
    while ((n = next_line(&text, &s)) >= 0)
        count += n > 0;
    return count;
}

static int path_in(char *out, const char *dir, const char *name) {
    if (dir[0] == '\0') {
        logi("no base directory yet, cannot use %s", name);
        return -1;
    }
    snprintf(out, PATH_LEN, "%.3000s/%.1000s", dir, name);
    return 0;
}

/* Path of a file in the base folder; the firewall folder (also filesDir) stands in until Context init. */
static int base_path(char *out, const char *name) {
    return path_in(out, g_base[0] != '\0' ? g_base : g_fw_dir, name);
}

/* Path of a file in base/sl, creating that folder. */
static int path_sl(char *out, const char *name) {
    char dir[PATH_LEN];
    if (base_path(dir, "sl") != 0)
        return -1;
    mkdir(dir, 0700);
    return path_in(out, dir, name);
}

/* Whole file as a heap string, or NULL when it cannot be read. */
static char *read_file(const char *path) {
    struct buf b = { NULL, 0, 0 };
    char chunk[4096];
    size_t n;
    FILE *fp = fopen(path, "rb");
    if (fp == NULL)
        return NULL;
    buf_add(&b, "", 0);
    while ((n = fread(chunk, 1, sizeof chunk, fp)) > 0)
        buf_add(&b, chunk, n);
    fclose(fp);
    return b.p;
}

static void write_file(const char *path, const char *text) {
    char tmp[PATH_LEN + 8];
    FILE *fp;
    snprintf(tmp, sizeof tmp, "%s.tmp", path);
    if ((fp = fopen(tmp, "wb")) == NULL || fputs(text, fp) < 0 || fclose(fp) != 0 || rename(tmp, path) != 0)
        logi("cannot save %s: %s", path, strerror(errno));
}

static int file_has_line(const char *path, const char *line) {
    char *text = read_file(path);
    int found = text != NULL && text_has_line(text, line, strlen(line));
    free(text);
    return found;
}

/* Adds the line if absent (add != 0) or removes every equal line, then saves the file. */
static void file_set_line(const char *path, const char *line, int add) {
    struct buf out = { NULL, 0, 0 };
    char *text = read_file(path);
    const char *p = text, *s;
    long n;
    int found = 0;
    buf_add(&out, "", 0);
    while ((n = next_line(&p, &s)) >= 0) {
        int same = (size_t)n == strlen(line) && memcmp(s, line, (size_t)n) == 0;
        found |= same;
        if (!same || add) {
            buf_add(&out, s, (size_t)n);
            buf_add(&out, "\n", 1);
        }
    }
    if (add && !found) {
        buf_add(&out, line, strlen(line));
        buf_add(&out, "\n", 1);
    }
    write_file(path, out.p);
    free(out.p);
    free(text);
}

/* Heap copy of a Java string; null gives "". */
static char *jstr(JNIEnv *env, jstring s) {
    const char *utf = s != NULL ? (*env)->GetStringUTFChars(env, s, NULL) : NULL;
    char *copy = strdup(utf != NULL ? utf : "");
    if (utf != NULL)
        (*env)->ReleaseStringUTFChars(env, s, utf);
    if (copy == NULL)
        abort();
    return copy;
}

/* ---- Context, Logger ---- */

static void load_logging_flag(struct vpn_config *vpn) {
    char path[PATH_LEN], *text;
    if (base_path(path, "vpn_config") == 0 && (text = read_file(path)) != NULL) {
        vpn->network_logging = text[0] == '1';
        free(text);
    }
}

JNI(void, Context, Init, jstring base) {
    char *dir = jstr(env, base), sl[PATH_LEN];
    pthread_mutex_lock(&g_lock);
    snprintf(g_base, sizeof g_base, "%s", dir);
    path_sl(sl, "vpn.log"); /* creates base/sl */
    load_logging_flag(&g_default_vpn);
    pthread_mutex_unlock(&g_lock);
    logi("core init, base %s", dir);
    free(dir);
}

JNI(void, Logger, LogS, jstring msg) {
    char *text = jstr(env, msg);
    logi("%s", text);
    free(text);
}

JNI(void, Logger, LogF, jstring msg) {
    char *text = jstr(env, msg), path[PATH_LEN], stamp[32];
    struct timeval tv;
    struct tm tm;
    FILE *fp;
    logi("%s", text);
    gettimeofday(&tv, NULL);
    localtime_r(&tv.tv_sec, &tm);
    strftime(stamp, sizeof stamp, "%Y-%m-%d %H:%M:%S", &tm);
    pthread_mutex_lock(&g_lock);
    if (path_sl(path, "vpn.log") == 0 && (fp = fopen(path, "a")) != NULL) {
        fprintf(fp, "%s.%03d %s\n", stamp, (int)(tv.tv_usec / 1000), text);
        fclose(fp);
    }
    pthread_mutex_unlock(&g_lock);
    free(text);
}

/* ---- Config, VpnConfig ---- */

/* VpnConfig for a root or GetVpn pointer (lock held); 0 or an unknown pointer gives the default. */
static struct vpn_config *vpn_of(jlong ptr) {
    struct handle *h;
    for (h = g_handles; ptr != 0 && h != NULL; h = h->next) {
        struct config *c = (struct config *)h;
        if (h->kind == K_CONFIG && (TO_PTR(c) == ptr || TO_PTR(&c->vpn) == ptr))
            return &c->vpn;
    }
    if (ptr != 0)
        logi("unknown config pointer %lld, using the default", (long long)ptr);
    return &g_default_vpn;
}

JNI(jlong, config_Config, new) {
    struct config *c = calloc(1, sizeof *c);
    if (c == NULL)
        return 0;
    pthread_mutex_lock(&g_lock);
    load_logging_flag(&c->vpn);
    pthread_mutex_unlock(&g_lock);
    reg_add(&c->h, K_CONFIG);
    return TO_PTR(c);
}

JNI(jlong, config_Config, GetVpn, jlong ptr) {
    pthread_mutex_lock(&g_lock);
    struct vpn_config *vpn = vpn_of(ptr);
    pthread_mutex_unlock(&g_lock);
    return TO_PTR(vpn);
}

JNI(jboolean, config_VpnConfig, GetNetworkLogging, jlong ptr) {
    pthread_mutex_lock(&g_lock);
    int on = vpn_of(ptr)->network_logging;
    pthread_mutex_unlock(&g_lock);
    return on ? JNI_TRUE : JNI_FALSE;
}

/* One app-wide setting: every VpnConfig copy follows it, whichever pointer the caller holds. */
JNI(void, config_VpnConfig, SetNetworkLogging, jlong ptr, jboolean on) {
    char path[PATH_LEN];
    struct handle *h;
    pthread_mutex_lock(&g_lock);
    g_default_vpn.network_logging = on ? 1 : 0;
    for (h = g_handles; h != NULL; h = h->next)
        if (h->kind == K_CONFIG)
            ((struct config *)h)->vpn.network_logging = on ? 1 : 0;
    if (base_path(path, "vpn_config") == 0)
        write_file(path, on ? "1" : "0");
    pthread_mutex_unlock(&g_lock);
    logi("network logging %s", on ? "on" : "off");
}

JNI(void, config_VpnConfig, UpdateDnsMap, jlong ptr, jstring json) {
    char *text = jstr(env, json), path[PATH_LEN];
    pthread_mutex_lock(&g_lock);
    struct vpn_config *vpn = vpn_of(ptr);
    free(vpn->dns_map);
    vpn->dns_map = strdup(text);
    if (base_path(path, "dns_map.json") == 0)
        write_file(path, text);
    pthread_mutex_unlock(&g_lock);
    logi("dns map %s", text);
    free(text);
}

/* ---- ResourceManager, Resource: the bypass app list, one file shared by all handles ---- */

JNI(jlong, ResourceManager, CreateDpiBypassingAppList, jobject listener) {
    struct list *l = calloc(1, sizeof *l);
    if (l == NULL)
        return 0;
    l->listener = listener != NULL ? (*env)->NewGlobalRef(env, listener) : NULL;
    reg_add(&l->h, K_LIST);
    return TO_PTR(l);
}

enum list_op { L_READ, L_WRITE, L_ADD, L_REMOVE, L_CONTAINS, L_EXISTS };

/* Runs one operation on the list behind a handle; edits then call listener.invoke() outside the lock. */
static jboolean list_run(JNIEnv *env, jlong ptr, jstring data, enum list_op op, char **read_out) {
    char path[PATH_LEN], *text = jstr(env, data);
    jobject listener = NULL;
    struct stat st;
    int result = 0;
    pthread_mutex_lock(&g_lock);
    struct list *l = reg_get(ptr, K_LIST, 0);
    if (l == NULL)
        logi("unknown list handle %lld", (long long)ptr);
    if (l != NULL && base_path(path, LIST_FILE) == 0) {
        switch (op) {
        case L_READ: *read_out = read_file(path); break;
        case L_WRITE: write_file(path, text); break;
        case L_ADD: file_set_line(path, text, 1); break;
        case L_REMOVE: file_set_line(path, text, 0); break;
        case L_CONTAINS: result = file_has_line(path, text); break;
        case L_EXISTS: result = stat(path, &st) == 0; break;
        }
        if ((op == L_WRITE || op == L_ADD || op == L_REMOVE) && l->listener != NULL)
            listener = (*env)->NewLocalRef(env, l->listener);
    }
    pthread_mutex_unlock(&g_lock);
    free(text);
    if (listener != NULL) {
        jclass cls = (*env)->GetObjectClass(env, listener);
        jmethodID invoke = (*env)->GetMethodID(env, cls, "invoke", "()V");
        if (invoke != NULL)
            (*env)->CallVoidMethod(env, listener, invoke);
        if ((*env)->ExceptionCheck(env)) {
            (*env)->ExceptionDescribe(env);
            (*env)->ExceptionClear(env);
        }
        (*env)->DeleteLocalRef(env, cls);
        (*env)->DeleteLocalRef(env, listener);
    }
    return result ? JNI_TRUE : JNI_FALSE;
}

JNI(jstring, Resource, Read, jlong ptr) {
    char *text = NULL;
    list_run(env, ptr, NULL, L_READ, &text);
    jstring result = (*env)->NewStringUTF(env, text != NULL ? text : "");
    free(text);
    return result;
}

JNI(void, Resource, Write, jlong ptr, jstring text) { list_run(env, ptr, text, L_WRITE, NULL); }
JNI(void, Resource, Add, jlong ptr, jstring line) { list_run(env, ptr, line, L_ADD, NULL); }
JNI(void, Resource, RemoveByText, jlong ptr, jstring line) { list_run(env, ptr, line, L_REMOVE, NULL); }
JNI(jboolean, Resource, Contains, jlong ptr, jstring line) { return list_run(env, ptr, line, L_CONTAINS, NULL); }
/* True once the list has been saved: App seeds it only when this is false. */
JNI(jboolean, Resource, Exists, jlong ptr) { return list_run(env, ptr, NULL, L_EXISTS, NULL); }

/* Frees the handle only; the list file stays. */
JNI(void, Resource, delete, jlong ptr) {
    pthread_mutex_lock(&g_lock);
    struct list *l = reg_get(ptr, K_LIST, 1);
    pthread_mutex_unlock(&g_lock);
    if (l != NULL && l->listener != NULL)
        (*env)->DeleteGlobalRef(env, l->listener);
    free(l);
}

/* ---- Firewall: Wi-Fi and cellular block lists, one package per line ---- */

static int fw_path(char *out, const char *name) {
    return path_in(out, g_fw_dir[0] != '\0' ? g_fw_dir : g_base, name);
}

/* Sets (set != 0) or reads the rule for a package in one list file. */
static jboolean fw_rule(JNIEnv *env, const char *name, jstring pkg, int set, jboolean block) {
    char path[PATH_LEN], *text = jstr(env, pkg);
    int found = 0;
    pthread_mutex_lock(&g_lock);
    if (text[0] != '\0' && fw_path(path, name) == 0) {
        if (set)
            file_set_line(path, text, block);
        else
            found = file_has_line(path, text);
    }
    pthread_mutex_unlock(&g_lock);
    free(text);
    return found ? JNI_TRUE : JNI_FALSE;
}

JNI(void, Firewall, SetShouldBlockWifi, jstring pkg, jboolean block) { fw_rule(env, WIFI_FILE, pkg, 1, block); }
JNI(void, Firewall, SetShouldBlockCell, jstring pkg, jboolean block) { fw_rule(env, CELL_FILE, pkg, 1, block); }
JNI(jboolean, Firewall, GetShouldBlockWifi, jstring pkg) { return fw_rule(env, WIFI_FILE, pkg, 0, 0); }
JNI(jboolean, Firewall, GetShouldBlockCell, jstring pkg) { return fw_rule(env, CELL_FILE, pkg, 0, 0); }
JNI(jstring, Firewall, GetWifiListFileName) { return (*env)->NewStringUTF(env, WIFI_FILE); }
JNI(jstring, Firewall, GetCellListFileName) { return (*env)->NewStringUTF(env, CELL_FILE); }

/* The lists are read from the files on each call, so init only records their folder. */
JNI(void, Firewall, Init, jstring dir) {
    char *text = jstr(env, dir);
    pthread_mutex_lock(&g_lock);
    snprintf(g_fw_dir, sizeof g_fw_dir, "%s", text);
    pthread_mutex_unlock(&g_lock);
    logi("firewall lists in %s", text);
    free(text);
}

JNI(void, Firewall, Reset) {
    char path[PATH_LEN];
    pthread_mutex_lock(&g_lock);
    for (int i = 0; i < 2; i++)
        if (fw_path(path, FW_FILES[i]) == 0)
            write_file(path, "");
    pthread_mutex_unlock(&g_lock);
    logi("firewall reset");
}

/* Packages with any rule, '\n'-joined, each once. */
JNI(jstring, Firewall, GetPackages) {
    char path[PATH_LEN], *text;
    const char *p, *s;
    struct buf out = { NULL, 0, 0 };
    long n;
    buf_add(&out, "", 0);
    pthread_mutex_lock(&g_lock);
    for (int i = 0; i < 2; i++) {
        text = fw_path(path, FW_FILES[i]) == 0 ? read_file(path) : NULL;
        for (p = text; (n = next_line(&p, &s)) >= 0;) {
            if (n > 0 && !text_has_line(out.p, s, (size_t)n)) {
                buf_add(&out, "\n", out.len > 0);
                buf_add(&out, s, (size_t)n);
            }
        }
        free(text);
    }
    pthread_mutex_unlock(&g_lock);
    jstring result = (*env)->NewStringUTF(env, out.p);
    free(out.p);
    return result;
}

/* ---- DpiBypassWhitelist: the engine's in-memory copy of the bypass list ---- */

/* Reloads the list file into the whitelist (lock held); returns the number of apps. */
static int whitelist_load(struct whitelist *w) {
    char path[PATH_LEN];
    free(w->text);
    w->text = base_path(path, LIST_FILE) == 0 ? read_file(path) : NULL;
    return w->count = count_lines(w->text);
}

JNI(jlong, DpiBypassWhitelist, new, jlong ptr) {
    struct whitelist *w = calloc(1, sizeof *w);
    if (w == NULL)
        return 0;
    pthread_mutex_lock(&g_lock);
    logi("bypass whitelist created, %d apps", whitelist_load(w));
    pthread_mutex_unlock(&g_lock);
    reg_add(&w->h, K_WHITELIST);
    return TO_PTR(w);
}

JNI(void, DpiBypassWhitelist, Refresh, jlong ptr) {
    pthread_mutex_lock(&g_lock);
    struct whitelist *w = reg_get(ptr, K_WHITELIST, 0);
    if (w != NULL)
        logi("bypass whitelist refreshed, %d apps", whitelist_load(w));
    pthread_mutex_unlock(&g_lock);
}

JNI(void, DpiBypassWhitelist, delete, jlong ptr) {
    pthread_mutex_lock(&g_lock);
    struct whitelist *w = reg_get(ptr, K_WHITELIST, 1);
    pthread_mutex_unlock(&g_lock);
    if (w != NULL)
        free(w->text);
    free(w);
}

/* ---- PacketDumper: pcap file base/sl/packets.pcap ---- */

static void dumper_stop(struct dumper *d) {
    if (d->fp != NULL)
        fclose(d->fp);
    d->fp = NULL;
    d->running = 0;
}

/* Called by the VPN thread for each packet read; writes a pcap record while the dumper runs. */
static void dumper_write(jlong ptr, const unsigned char *pkt, size_t len) {
    struct timeval tv;
    pthread_mutex_lock(&g_lock);
    struct dumper *d = reg_get(ptr, K_DUMPER, 0);
    if (d != NULL && d->running) {
        gettimeofday(&tv, NULL);
        uint32_t rec[4] = { (uint32_t)tv.tv_sec, (uint32_t)tv.tv_usec, (uint32_t)len, (uint32_t)len };
        fwrite(rec, sizeof rec, 1, d->fp);
        fwrite(pkt, 1, len, d->fp);
        fflush(d->fp);
    }
    pthread_mutex_unlock(&g_lock);
}

JNI(jlong, PacketDumper, new, jlong config) {
    struct dumper *d = calloc(1, sizeof *d);
    if (d == NULL)
        return 0;
    d->config = config;
    reg_add(&d->h, K_DUMPER);
    return TO_PTR(d);
}

JNI(void, PacketDumper, Start, jlong ptr) {
    struct { uint32_t magic; uint16_t major, minor; uint32_t zone, sigfigs, snaplen, linktype; } hdr =
        { 0xa1b2c3d4, 2, 4, 0, 0, 65535, 101 }; /* LINKTYPE_RAW */
    char path[PATH_LEN];
    pthread_mutex_lock(&g_lock);
    struct dumper *d = reg_get(ptr, K_DUMPER, 0);
    if (d != NULL && !d->running && path_sl(path, "packets.pcap") == 0) {
        if ((d->fp = fopen(path, "wb")) != NULL) {
            fwrite(&hdr, sizeof hdr, 1, d->fp);
            fflush(d->fp);
            d->running = 1;
        }
        logi("packet dump to %s: %s", path, d->running ? "started" : strerror(errno));
    }
    pthread_mutex_unlock(&g_lock);
}

JNI(void, PacketDumper, Stop, jlong ptr) {
    pthread_mutex_lock(&g_lock);
    struct dumper *d = reg_get(ptr, K_DUMPER, 0);
    if (d != NULL && d->running) {
        dumper_stop(d);
        logi("packet dump stopped");
    }
    pthread_mutex_unlock(&g_lock);
}

JNI(void, PacketDumper, delete, jlong ptr) {
    pthread_mutex_lock(&g_lock);
    struct dumper *d = reg_get(ptr, K_DUMPER, 1);
    if (d != NULL)
        dumper_stop(d);
    pthread_mutex_unlock(&g_lock);
    free(d);
}

/* ---- LocalVpn: holds the tunnel descriptor, reads packets and drops them ---- */

/* While the config's network logging is on, adds a line for each packet handled to sl/network.log. */
static void network_log(jlong config, const unsigned char *pkt, size_t len) {
    char path[PATH_LEN], stamp[32];
    time_t now = time(NULL);
    struct tm tm;
    FILE *fp;
    pthread_mutex_lock(&g_lock);
    if (vpn_of(config)->network_logging && path_sl(path, "network.log") == 0 && (fp = fopen(path, "a")) != NULL) {
        strftime(stamp, sizeof stamp, "%Y-%m-%d %H:%M:%S", localtime_r(&now, &tm));
        if (len >= 20 && pkt[0] >> 4 == 4)
            fprintf(fp, "%s IPv4 %u.%u.%u.%u -> %u.%u.%u.%u protocol %u, %zu bytes, dropped\n", stamp, pkt[12], pkt[13],
                    pkt[14], pkt[15], pkt[16], pkt[17], pkt[18], pkt[19], pkt[9], len);
        else
            fprintf(fp, "%s IP version %u, %zu bytes, dropped\n", stamp, len > 0 ? pkt[0] >> 4 : 0, len);
        fclose(fp);
    }
    pthread_mutex_unlock(&g_lock);
}

static void *vpn_loop(void *arg) {
    struct vpn *v = arg;
    size_t size = (v->mtu > 0 && v->mtu <= 65535) ? (size_t)v->mtu : 65535;
    unsigned char *pkt = malloc(size);
    long dropped = 0;
    while (pkt != NULL && !__atomic_load_n(&v->stop, __ATOMIC_ACQUIRE)) {
        struct pollfd pfd = { v->fd, POLLIN, 0 };
        int r = poll(&pfd, 1, 200);
        ssize_t n = (r > 0 && (pfd.revents & POLLIN)) ? read(v->fd, pkt, size) : -1;
        if (n > 0) {
            dumper_write(v->dumper, pkt, (size_t)n);
            network_log(v->config, pkt, (size_t)n);
            dropped++;
        } else if (r != 0 && !(r < 0 && errno == EINTR)) {
            usleep(200 * 1000); /* end of file, error or bad descriptor: do not spin */
        }
    }
    free(pkt);
    logi("vpn thread ends, %ld packets dropped", dropped);
    return NULL;
}

JNI(jlong, LocalVpn, new, jint fd, jint mtu, jobject nm, jlong dumper, jlong config, jlong whitelist) {
    struct vpn *v = calloc(1, sizeof *v);
    if (v == NULL)
        return 0;
    v->fd = fd >= 0 ? dup(fd) : -1;
    v->mtu = mtu;
    v->dumper = dumper;
    v->config = config;
    v->whitelist = whitelist;
    (*env)->GetJavaVM(env, &v->jvm);
    v->network_manager = nm != NULL ? (*env)->NewGlobalRef(env, nm) : NULL;
    if (v->fd >= 0)
        v->started = pthread_create(&v->thread, NULL, vpn_loop, v) == 0;
    logi("vpn created on fd %d (dup %d), mtu %d, packet thread %s", (int)fd, v->fd, (int)mtu,
         v->started ? "on" : "off");
    reg_add(&v->h, K_VPN);
    return TO_PTR(v);
}

JNI(void, LocalVpn, delete, jlong ptr) {
    pthread_mutex_lock(&g_lock);
    struct vpn *v = reg_get(ptr, K_VPN, 1);
    pthread_mutex_unlock(&g_lock);
    if (v == NULL)
        return;
    __atomic_store_n(&v->stop, 1, __ATOMIC_RELEASE);
    if (v->started)
        pthread_join(v->thread, NULL);
    if (v->fd >= 0)
        close(v->fd);
    if (v->network_manager != NULL)
        (*env)->DeleteGlobalRef(env, v->network_manager);
    free(v);
    logi("vpn deleted");
}
