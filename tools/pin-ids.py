#!/usr/bin/env python3
"""Pins resource ids for aapt v1 (run by tools/prepare.sh; arguments: the libraries' res folders).

src/main/res/values/public.xml: each resource that src/main/res defines and that one of the tree's R classes holds as
a literal, at that value, so that aapt gives it the id the code reads. target/pins/values/public.xml: the same for the
libraries' resources that the literal table names, and one anchor for each type that has no pin, at the type byte the
literal table leaves it, so that no unpinned type takes a pinned type's byte (aapt v1 wants all of them off 0x01 once
attr is pinned at 0x04). com.pelmezo.baiyunmsg's drawables come from another build's table and are not pinned."""
import os, re, sys, xml.etree.ElementTree as ET

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
java, res = os.path.join(base, 'src/main/java'), os.path.join(base, 'src/main/res')
TYPE_BYTE = {'animator': 0x02, 'array': 0x03, 'attr': 0x04, 'bool': 0x05, 'color': 0x06, 'dimen': 0x07,
             'drawable': 0x08, 'id': 0x09, 'integer': 0x0a, 'interpolator': 0x0b, 'layout': 0x0c, 'mipmap': 0x0d,
             'plurals': 0x0e, 'string': 0x0f, 'style': 0x10, 'anim': 0x11, 'xml': 0x12, 'raw': 0x13, 'font': 0x14,
             'menu': 0x15, 'navigation': 0x16, 'transition': 0x17}

ids = {}
for d, _, fs in os.walk(java):
    if 'R.java' not in fs:
        continue
    text = open(os.path.join(d, 'R.java'), encoding='utf-8').read()
    skip = d.endswith('com/pelmezo/baiyunmsg')
    for m in re.finditer(r'public static final class (\w+) \{', text):
        kind = m.group(1)
        if kind == 'styleable' or (skip and kind == 'drawable'):
            continue
        body = text[m.end():text.find('\n    }', m.end())]
        for name, val in re.findall(r'\b(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d{9,})\s*;', body):
            ids[(kind, name)] = int(val, 0)


def defined_in(folder):
    found = {}
    for sub in sorted(os.listdir(folder)):
        kind = sub.split('-')[0]
        for f in sorted(os.listdir(os.path.join(folder, sub))):
            if kind != 'values':
                found[(kind, f.split('.')[0])] = f.split('.')[0]
            elif f != 'public.xml':
                root = ET.parse(os.path.join(folder, sub, f)).getroot()
                for e in list(root) + [a for s in root.iter('declare-styleable') for a in s]:
                    k = e.get('type') if e.tag == 'item' else {'string-array': 'array', 'integer-array': 'array'}.get(e.tag, e.tag)
                    n = e.get('name')
                    if n and ':' not in n and k not in ('declare-styleable', 'eat-comment', 'public'):
                        found[(k, n.replace('.', '_'))] = n
    return found


def write(path, entries, note):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Written by tools/pin-ids.py: %s -->' % note, '<resources>']
    lines += ['    <public type="%s" name="%s" id="0x%08x"/>' % e for e in sorted(entries, key=lambda e: e[2])]
    open(path, 'w').write('\n'.join(lines + ['</resources>']) + '\n')


own = defined_in(res)
write(os.path.join(res, 'values/public.xml'), [(k[0], n, ids[k]) for k, n in own.items() if k in ids],
      "the ids the tree's R classes hold.")
libs = {}
for folder in sys.argv[1:]:
    libs.update({k: n for k, n in defined_in(folder).items() if k not in own})
pins = [(k[0], n, ids[k]) for k, n in libs.items() if k in ids]
pinned = {k[0] for k in own if k in ids} | {p[0] for p in pins}
for kind in sorted({k[0] for k in list(own) + list(libs)} - pinned):
    top = max([v & 0xffff for (t, _), v in ids.items() if t == kind] + [-1])
    name = min(n for k, n in list(own.items()) + list(libs.items()) if k[0] == kind)
    pins.append((kind, name, 0x7f000000 | TYPE_BYTE[kind] << 16 | top + 1))
write(os.path.join(base, 'target/pins/values/public.xml'), pins, "library resources and type anchors.")
