#!/usr/bin/env python3
"""One-off helper (not part of the build): computes the dependency closure of Android
artifacts whose POMs name AAR dependencies without <type>aar</type> (so Maven asks for a
.jar that does not exist).  Versions: pinned ones win, else the highest requested (Gradle
style).  Android groups are walked and emitted with <type> from the POM's <packaging> and
an exclusion of '*', others are emitted as plain leaves (Maven walks those itself).
usage: aar-closure.py roots.txt > deps.xml   (roots.txt: g:a:v per line, '!' prefix = pin only)
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

REPO = os.path.expanduser('~/.m2/repository')
WALK = re.compile(r'^(androidx\.|com\.google\.android\.|com\.google\.firebase|com\.google\.dagger$|com\.github\.bumptech\.glide|com\.android\.|com\.google\.guava$|com\.facebook\.|com\.mixpanel|com\.airbnb|pl\.droidsonroids|me\.leolin|com\.wdullaer|com\.tbuonomo|com\.skyfishjy|org\.apmem|io\.agora|com\.jakewharton\.timber|com\.squareup\.picasso|com\.parse\.bolts)')

def pom_path(g, a, v):
    return os.path.join(REPO, g.replace('.', '/'), a, v, f'{a}-{v}.pom')

def fetch(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs: return
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>'
                   '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                   for g, a, v in gavs)
    d = tempfile.mkdtemp()
    open(os.path.join(d, 'pom.xml'), 'w').write(
        '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>fetch</artifactId>'
        f'<version>1</version><dependencies>{deps}</dependencies></project>')
    subprocess.run(['mvn', '-q', '-B', 'dependency:resolve'], cwd=d, stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)

def strip(t):
    return t.split('}', 1)[1] if '}' in t else t

def parse(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        return None
    root = ET.parse(p).getroot()
    def find(el, name):
        for c in el:
            if strip(c.tag) == name: return c
    props = {'project.version': v, 'version': v, 'project.groupId': g}
    pe = find(root, 'properties')
    if pe is not None:
        for c in pe: props[strip(c.tag)] = (c.text or '').strip()
    def sub(s):
        return re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s or '')
    pk = find(root, 'packaging')
    packaging = (pk.text.strip() if pk is not None else 'jar')
    deps = []
    de = find(root, 'dependencies')
    if de is not None:
        for d in de:
            f = {strip(c.tag): (c.text or '').strip() for c in d}
            if f.get('scope', 'compile') not in ('compile', 'runtime'): continue
            if f.get('optional') == 'true': continue
            ver = sub(f.get('version', ''))
            ver = ver.strip('[]')  # '[1.0.0]' style
            deps.append((sub(f['groupId']), sub(f['artifactId']), ver, f.get('type', '')))
    return packaging, deps

def vkey(v):
    parts = re.split(r'[.-]', v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((1, int(p), ''))
        else: out.append((0, 0, p))   # qualifiers sort below numbers
    return out

def main():
    roots, pins = [], {}
    for line in open(sys.argv[1]):
        line = line.split('#')[0].strip()
        if not line: continue
        pin_only = line.startswith('!')
        g, a, v = line.lstrip('!').split(':')
        pins[(g, a)] = v
        if not pin_only: roots.append((g, a))
    sel = dict(((g, a), pins[(g, a)]) for g, a in roots)
    requested = {}
    info = {}
    for _ in range(30):
        # walk reachable graph with current selection
        seen, order, frontier = set(), [], list(roots)
        while frontier:
            todo = [ga for ga in frontier if ga not in seen and WALK.match(ga[0])]
            fetch([(g, a, sel[(g, a)]) for g, a in todo])
            nxt = []
            for ga in frontier:
                if ga in seen: continue
                seen.add(ga); order.append(ga)
                if not WALK.match(ga[0]): continue
                r = parse(ga[0], ga[1], sel[ga])
                info[(ga, sel[ga])] = r
                if r is None: continue
                for dg, da, dv, dt in r[1]:
                    dga = (dg, da)
                    requested.setdefault(dga, set()).add(f'{dv} (by {ga[1]}:{sel[ga]})')
                    want = pins.get(dga, dv)
                    if dga not in sel or (dga not in pins and vkey(want) > vkey(sel[dga])):
                        sel[dga] = want
                    nxt.append(dga)
            frontier = nxt
        # check stability
        stable = True
        for ga in order:
            if not WALK.match(ga[0]): continue
            r = info.get((ga, sel[ga]))
            if r is None and (ga, sel[ga]) not in info: stable = False
        if stable: break
    missing = []
    print('<!-- generated by build-tools/aar-closure.py -->')
    for ga in sorted(order):
        g, a = ga; v = sel[ga]
        if WALK.match(g):
            r = info.get((ga, v))
            if r is None:
                missing.append(f'{g}:{a}:{v}'); continue
            t = r[0]
            if t == 'pom': continue
            typ = '<type>aar</type>' if t == 'aar' else ('<type>pom</type>' if t == 'pom' else '')
            print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}'
                  '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
        else:
            print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version></dependency>')
    for ga in sorted(order):
        sys.stderr.write(f'{ga[0]}:{ga[1]}:{sel[ga]}{" (pinned)" if ga in pins else ""}  <- {sorted(requested.get(ga, []))[:4]}\n')
    for m in missing: sys.stderr.write(f'MISSING POM (not served?): {m}\n')

main()
