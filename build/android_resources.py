#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml).

1. Lays out target/compiled-sources: links to every source file of src/main/java and stubs/;
   R.java files are generated there too.
2. Takes each AAR (target/aars/<scope>/<artifact>.aar) apart: its classes.jar and libs/*.jar
   into target/classes (test-scope AARs into target/test-aar-classes), its res/ adjusted for
   Debian's aapt 1 into target/aar-res.
3. Runs aapt over src/main/res and every AAR's res/: R.java for the app, its other R packages and
   every library package, and the resource APK that Robolectric loads; then puts android:lStar
   back into ColorStateListItem in each R.java and writes test_config.properties.

Argument: the app package.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP_R_PACKAGES = ['com.main', 'com.admob', 'app.wallpaper', 'com.common.remote']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
LSTAR = 0x01010647

base = os.getcwd()
target = os.path.join(base, 'target')
package = sys.argv[1]


def link_sources():
    out = os.path.join(target, 'compiled-sources')
    shutil.rmtree(out, ignore_errors=True)
    for root in ('src/main/java', 'stubs'):
        for folder, _, files in os.walk(os.path.join(base, root)):
            for name in files:
                if not name.endswith(('.java', '.kt')):
                    continue
                path = os.path.join(folder, name)
                dest = os.path.join(out, os.path.relpath(path, os.path.join(base, root)))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                if os.path.lexists(dest):
                    sys.exit('two source files for one class: ' + dest)
                os.symlink(path, dest)


def extract_jar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for entry in z.infolist():
            if entry.is_dir() or entry.filename in ('META-INF/MANIFEST.MF', 'module-info.class'):
                continue
            if entry.filename.startswith('META-INF/versions/'):
                continue
            z.extract(entry, dest)


def adjust_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>([^<]*)</id>', r'<item type="id" name="\1">\2</item>', text)
    text = re.sub(r'<macro\b[^>]*/>|<macro\b.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<attr\s+name="android:lStar"\s*/>', '', text)
    text = re.sub(r'<attr\b[^>]*\bname="android:[^"]+"[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[\d.]+%)\s*</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def dedupe(block):
        seen = set()

        def once(m):
            if m.group(1) in seen:
                return ''
            seen.add(m.group(1))
            return m.group(0)
        body = re.sub(r'<attr\s+name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', once, block.group(2), flags=re.S)
        return block.group(1) + body + block.group(3)
    return re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', dedupe, text, flags=re.S)


def copy_res(src, dest):
    for folder in os.listdir(src):
        level = re.search(r'-v(\d+)(?:-|$)', folder)
        if level and int(level.group(1)) >= 30:
            continue
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            out = os.path.join(dest, folder, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not name.endswith('.xml'):
                shutil.copyfile(path, out)
                continue
            with open(path, encoding='utf-8') as f:
                text = f.read()
            if folder.startswith('values'):
                text = adjust_values(text)
            else:
                text = text.replace('"@id/', '"@+id/')
            with open(out, 'w', encoding='utf-8') as f:
                f.write(text)


def take_aars():
    res_dirs, packages = [], []
    aar_res = os.path.join(target, 'aar-res')
    shutil.rmtree(aar_res, ignore_errors=True)
    main_names = set()
    for scope in ('compile', 'runtime', 'test'):
        folder = os.path.join(target, 'aars', scope)
        if not os.path.isdir(folder):
            continue
        for file in sorted(os.listdir(folder)):
            if not file.endswith('.aar'):
                continue
            name = file[:-4]
            aar = os.path.join(target, 'aars-unpacked', name)
            if not os.path.isdir(aar):
                with zipfile.ZipFile(os.path.join(folder, file)) as z:
                    z.extractall(aar)
            if scope == 'test' and name in main_names:
                continue
            main_names.add(name)
            dest = os.path.join(target, 'test-aar-classes' if scope == 'test' else 'classes')
            stamp = os.path.join(target, 'aar-stamps', name)
            if not os.path.exists(stamp):
                jars = [os.path.join(aar, 'classes.jar')]
                libs = os.path.join(aar, 'libs')
                if os.path.isdir(libs):
                    jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
                for jar in jars:
                    if os.path.exists(jar):
                        extract_jar(jar, dest)
                os.makedirs(os.path.dirname(stamp), exist_ok=True)
                open(stamp, 'w').close()
            if scope == 'test':
                continue
            with open(os.path.join(aar, 'AndroidManifest.xml'), encoding='utf-8') as f:
                packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
            res = os.path.join(aar, 'res')
            if os.path.isdir(res) and os.listdir(res):
                copy_res(res, os.path.join(aar_res, name))
                res_dirs.append(os.path.join(aar_res, name))
    return res_dirs, packages


def add_lstar(path):
    with open(path, encoding='utf-8') as f:
        text = f.read()
    m = re.search(r'(public static final int\[\] ColorStateListItem = \{)([^}]*)(\};)', text)
    if not m or 'ColorStateListItem_android_lStar' in text:
        return
    ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
    at = sum(1 for x in ids if x < LSTAR)
    ids.insert(at, LSTAR)
    text = text[:m.start(2)] + '\n            ' + ', '.join('0x%08x' % x for x in ids) + '\n        ' + text[m.end(2):]

    def shift(i):
        index = int(i.group(2))
        return i.group(1) + str(index + 1 if index >= at else index) + ';'
    text = re.sub(r'(public static (?:final )?int ColorStateListItem_\w+ *= *)(\d+);', shift, text)
    entry = re.search(r'( *)public static (final )?int ColorStateListItem_\w+ *= *\d+;', text)
    text = text[:entry.start()] + '%spublic static %sint ColorStateListItem_android_lStar = %d;\n' % (
        entry.group(1), entry.group(2) or '', at) + text[entry.start():]
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def run_aapt(res_dirs, packages):
    gen = os.path.join(target, 'compiled-sources')
    apk = os.path.join(target, 'resources.ap_')
    extra = sorted(set(packages + APP_R_PACKAGES) - {package})
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(base, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-J', gen, '-F', apk, '--extra-packages', ':'.join(extra),
           '-S', os.path.join(base, 'src/main/res')]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(base, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)
    for folder, _, files in os.walk(gen):
        if 'R.java' in files and not os.path.islink(os.path.join(folder, 'R.java')):
            add_lstar(os.path.join(folder, 'R.java'))
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' % (
            apk, os.path.join(base, 'src/main/AndroidManifest.xml'), package))


link_sources()
run_aapt(*take_aars())
