#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): unpacks the AARs that pom.xml copied to target/aars, prepares their
res for Debian's aapt, makes R and the resource package with aapt, and copies the files named in sources.txt to
target/listed, from where the compilers read them."""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack_classes():
    """Each AAR's classes.jar into target/classes (main) or target/test-classes (test AARs)."""
    packages = []
    for kind, dest in (('aars', 'classes'), ('test-aars', 'test-classes')):
        src = os.path.join(T, kind)
        if not os.path.isdir(src):
            continue
        for name in sorted(os.listdir(src)):
            with zipfile.ZipFile(os.path.join(src, name)) as aar:
                names = aar.namelist()
                if 'classes.jar' in names:
                    jar = os.path.join(T, 'aar-jars', name[:-4] + '.jar')
                    os.makedirs(os.path.dirname(jar), exist_ok=True)
                    with open(jar, 'wb') as f:
                        f.write(aar.read('classes.jar'))
                    with zipfile.ZipFile(jar) as cj:
                        for n in cj.namelist():
                            if (n.endswith('.class') and not n.startswith('META-INF/')) or n.endswith('.kotlin_module'):
                                out = os.path.join(T, dest, n)
                                os.makedirs(os.path.dirname(out), exist_ok=True)
                                with open(out, 'wb') as f:
                                    f.write(cj.read(n))
                if kind == 'aars' and any(n.startswith('res/') and not n.endswith('/') for n in names):
                    manifest = aar.read('AndroidManifest.xml').decode('utf-8')
                    pkg = re.search(r'package="([^"]+)"', manifest).group(1)
                    resdir = os.path.join(T, 'aar-res', name[:-4])
                    shutil.rmtree(resdir, ignore_errors=True)
                    for n in names:
                        if n.startswith('res/') and not n.endswith('/'):
                            folder = n.split('/')[1]
                            m = re.search(r'-v(\d+)$', folder)
                            if m and int(m.group(1)) >= 30:
                                continue
                            out = os.path.join(resdir, n[4:])
                            os.makedirs(os.path.dirname(out), exist_ok=True)
                            with open(out, 'wb') as f:
                                f.write(aar.read(n))
                    packages.append((pkg, resdir))
    return packages


LSTAR = 0x01010647  # android.R.attr.lStar (API 31), which Debian's framework-res lacks
LSTAR_STYLEABLES = set()
MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')


def rewrite_res(packages):
    """Rewrites the libraries' res into the forms that Debian's aapt reads."""
    macros = {}
    for _, resdir in packages:
        for dirpath, _, files in os.walk(resdir):
            for fn in files:
                if fn.endswith('.xml'):
                    for m in MACRO.finditer(open(os.path.join(dirpath, fn), encoding='utf-8').read()):
                        macros[m.group(1)] = m.group(2).strip()
    for _, resdir in packages:
        for dirpath, _, files in os.walk(resdir):
            for fn in files:
                if not fn.endswith('.xml'):
                    continue
                p = os.path.join(dirpath, fn)
                s = open(p, encoding='utf-8').read()
                s = MACRO.sub('', s)
                for _ in range(3):
                    s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
                for m in re.finditer(r'<declare-styleable name="([^"]+)">(.*?)</declare-styleable>', s, re.S):
                    if '"android:lStar"' in m.group(2):
                        LSTAR_STYLEABLES.add(m.group(1))
                s = '\n'.join(l for l in s.split('\n') if 'android:lStar' not in l)
                s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', s)
                s = s.replace('"@id/', '"@+id/')
                s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
                s = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', s)
                s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                           r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
                open(p, 'w', encoding='utf-8').write(s)


def aapt(packages):
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-J', gen, '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
           '-I', FRAMEWORK, '-F', os.path.join(T, 'app.ap_')]
    if os.path.isdir(os.path.join(ROOT, 'src/main/res')):
        cmd += ['-S', os.path.join(ROOT, 'src/main/res')]
    for _, resdir in packages:
        cmd += ['-S', resdir]
    extra = sorted({pkg for pkg, _ in packages})
    if extra:
        cmd += ['--extra-packages', ':'.join(extra)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    for dirpath, _, files in os.walk(gen):
        if 'R.java' in files:
            restore_lstar(os.path.join(dirpath, 'R.java'))
    props = os.path.join(T, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(props), exist_ok=True)
    with open(props, 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.melrinia.mobile\n'
                % (os.path.join(ROOT, 'src/main/AndroidManifest.xml'), os.path.join(T, 'app.ap_')))


def restore_lstar(path):
    """Puts android:lStar back into the styleables that named it, so that the libraries' R fields exist."""
    s = open(path, encoding='utf-8').read()
    for name in LSTAR_STYLEABLES:
        m = re.search(r'(public static final int\[\] %s = \{)([^}]*)(\};)' % name, s)
        if not m or '%s_android_lStar' % name in s:
            continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
        pos = sum(1 for i in ids if i < LSTAR)
        ids.insert(pos, LSTAR)
        body = '\n            ' + ', '.join('0x%08x' % i for i in ids) + '\n        '
        s = s[:m.start(2)] + body + s[m.end(2):]

        def shift(f):
            return '%s_%s = %d;' % (name, f.group(1), int(f.group(2)) + (1 if int(f.group(2)) >= pos else 0))
        s = re.sub(r'%s_(\w+) = (\d+);' % name, shift, s)
        s = s.replace('public static final int[] %s = {' % name,
                      'public static final int %s_android_lStar = %d;\n        public static final int[] %s = {'
                      % (name, pos, name), 1)
    open(path, 'w', encoding='utf-8').write(s)


def copy_listed():
    dest = os.path.join(T, 'listed')
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    for line in open(os.path.join(ROOT, 'sources.txt'), encoding='utf-8'):
        path = line.strip()
        if not path:
            continue
        src = os.path.join(ROOT, path)
        rel = os.path.relpath(src, os.path.join(ROOT, 'src/main/java'))
        out = os.path.join(dest, rel)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        shutil.copyfile(src, out)


if __name__ == '__main__':
    pk = unpack_classes()
    rewrite_res(pk)
    aapt(pk)
    copy_listed()
